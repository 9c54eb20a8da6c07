/*
 * Builds threads by delegating to one of two okhttp Util helpers, handing each one the same fixed
 * name, the same daemon flag and the runnable.
 */
package app.adapter;

import com.applovin.shadow.okhttp3.internal.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    // 0 uses the shaded okhttp factory, anything else the plain okhttp one.
    public final int variant;

    public final String threadName;
    /**
     * The same name and flag go to every thread this factory creates.
     */
    public final boolean daemon;

    public NamedThreadFactory(int variant, String threadName, boolean daemon) {
        this.variant = variant;
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (variant) {
            case 0 ->  {
                return Util.b(threadName, daemon, runnable);
            }
        }
        return okhttp3.internal.Util.a(threadName, daemon, runnable);
    }
}

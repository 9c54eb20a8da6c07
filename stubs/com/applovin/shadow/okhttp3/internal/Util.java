// Stand-in for the AppLovin SDK's shaded OkHttp Util: makes named threads and hands every call one listener.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    /**
     * The body of the named thread factory: a thread of that name and daemon flag for the runnable.
     */
    public static Thread b(String name, boolean daemon, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }

    /** The body of a listener's factory: every call gets that one listener. */
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}

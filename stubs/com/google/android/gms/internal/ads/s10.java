// Stand-in for the Ads SDK's internal direct executor: runs each task at once on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class s10 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

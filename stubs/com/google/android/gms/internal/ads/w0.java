// Stand-in for the Ads SDK's internal request client executor: runs each request on its own background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class w0 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Thread(command, "request").start();
    }
}

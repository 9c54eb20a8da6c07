// Stand-in for Crashlytics' common utilities: a is its shared background executor.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class u_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "crashlytics");
        thread.setDaemon(true);
        return thread;
    });
}

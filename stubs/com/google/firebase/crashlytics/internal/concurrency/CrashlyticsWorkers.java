// Stand-in for Firebase Crashlytics' background workers: b runs the tasks handed to it one at a time, in order.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsWorkers {
    public final Worker b = new Worker();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}

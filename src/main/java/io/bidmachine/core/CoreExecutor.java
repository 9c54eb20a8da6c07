/*
 * Runs SDK background tasks one at a time, in the order they are submitted, on a single shared
 * worker thread.
 */
package io.bidmachine.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's background executor.
 */
public final class CoreExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}

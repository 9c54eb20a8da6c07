// Stand-in for the Facebook SDK's bolts Task: a task.
package com.facebook.bolts;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

/**
 * A bolts task.
 */
public final class Task {
    public static final class Companion {
        /** Cancellation of a delay: the scheduled completion is cancelled, and so is the task. */
        public static void b(ScheduledFuture scheduled, TaskCompletionSource source) {
            scheduled.cancel(true);
            source.trySetCancelled();
        }

        /** Runs a continuation: its result or error completes the source, unless cancelled first. */
        public static void a(CancellationToken token, TaskCompletionSource source, Callable<Task> callable) {
            if (token != null && token.isCancellationRequested()) {
                source.trySetCancelled();
                return;
            }
            try {
                source.trySetResult(callable.call());
            } catch (CancellationException e) {
                source.trySetCancelled();
            } catch (Exception e) {
                source.trySetError(e);
            }
        }
    }
}

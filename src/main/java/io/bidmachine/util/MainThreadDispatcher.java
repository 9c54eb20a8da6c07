/*
 * Sends work to the main thread through one shared TaskHandler built on the main Looper;
 * postResult posts a result with its callback there and does nothing when the callback is null.
 */
package io.bidmachine.util;

import android.os.Looper;

import io.bidmachine.media3.exoplayer.source.m0_2;
import io.bidmachine.util.taskmanager.handler.TaskHandler;

import java.util.Objects;

public abstract class MainThreadDispatcher {
    public static final TaskHandler mainHandler = new TaskHandler(
            Objects.requireNonNull(Looper.getMainLooper()));

    public static final void post(Runnable runnable) {
        mainHandler.execute(runnable);
    }

    public static void postResult(Result result, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        post(new m0_2(12, callback, result));
    }
}

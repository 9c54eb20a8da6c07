/*
 * Executor that posts each task to a handler, so tasks run later on the handler's thread in
 * posting order.
 */
package androidx.media3.exoplayer.audio;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks on a handler's thread. */
public final class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}

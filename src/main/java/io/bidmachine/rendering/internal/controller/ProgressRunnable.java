/*
 * Delivers one progress update to a ProgressListener when a task executor runs it, with position,
 * duration and progress exactly as given.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.RunnableTask;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressRunnable implements RunnableTask {
    public final Object target;
    public final long position;
    public final long duration;
    public final float progress;
    public final CoroutineScope scope;

    public ProgressRunnable(Object obj, CoroutineScope scope, long position, long duration, float progress) {
        this.target = obj;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
        this.scope = scope;
    }

    /**
     * The target must implement ProgressListener; ProgressCoroutine checks that before building
     * this task.
     */
    @Override
    public final void doRun() {
        ((ProgressListener) this.target).onProgress(this.position, this.duration, this.progress);
    }
}

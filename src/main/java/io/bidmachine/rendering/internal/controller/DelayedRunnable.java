/*
 * Schedules a ClickTargetTask for a click target after an optional delay. The task is posted on
 * HandlerProvider.handler or run through TaskExecutor.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ActionTarget;
import io.bidmachine.rendering.internal.ClickTarget;
import io.bidmachine.rendering.internal.ClickTargetTask;
import io.bidmachine.rendering.internal.RunnableTask;
import io.bidmachine.rendering.utils.TaskExecutor;
import io.bidmachine.rendering.utils.taskmanager.HandlerProvider;
import io.bidmachine.util.CancelableTask;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedRunnable implements RunnableTask {
    public final Object target;
    public final long delay;
    public final CoroutineScope scope;

    public DelayedRunnable(Object obj, CoroutineScope scope, long delay) {
        this.target = obj;
        this.delay = delay;
        this.scope = scope;
    }

    @Override
    public final void doRun() {
        // The target must implement both ActionTarget and ClickTarget, or the cast throws
        // ClassCastException.
        ClickTarget clickTarget = (ClickTarget) ((ActionTarget) this.target);
        ClickTargetTask task = new ClickTargetTask(clickTarget);
        task.delayMillis = this.delay;
        // The due time comes from the wall clock. For example, a delay of 500 at time T gives T +
        // 500, while the handler itself gets only the 500 ms delay.
        task.scheduledTimeMillis = System.currentTimeMillis() + task.delayMillis;
        long delayMillis = task.delayMillis;
        // Post with a delay when one is set, otherwise run right away.
        if (delayMillis > 0) {
            try {
                // Resets the canceled flag to false before posting. Any throw from that is
                // ignored, and the post still goes ahead.
                if ((Object) task instanceof CancelableTask) {
                    ((CancelableTask) (Object) task).setCanceled(false);
                }
            } catch (Throwable ignored) {
            }
            HandlerProvider.handler.postDelayed(task, delayMillis);
        } else {
            TaskExecutor.execute(task);
        }
    }
}

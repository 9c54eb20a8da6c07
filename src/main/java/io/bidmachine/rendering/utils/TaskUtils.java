/*
 * Posts UI tasks to UiTaskManager's shared main-thread handler, to run later on the main thread.
 */
package io.bidmachine.rendering.utils;

import io.bidmachine.rendering.utils.taskmanager.UiTaskManager;

/** Schedules UI tasks. */
public final class TaskUtils {

    private TaskUtils() {
    }

    public static void schedule(Runnable task) {
        UiTaskManager.handler.post(task);
    }
}

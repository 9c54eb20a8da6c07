package io.bidmachine.rendering.utils;

import io.bidmachine.rendering.utils.taskmanager.HandlerProvider;

/** Runs rendering tasks on the main thread, in the order they are given. */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        HandlerProvider.handler.post(task);
    }
}

package io.bidmachine.util.taskmanager.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the thread of its looper.
 */
public class TaskHandler {

    private final Handler handler;

    public TaskHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public void execute(Runnable task) {
        handler.post(task);
    }
}

package io.bidmachine.rendering.utils.taskmanager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A check that is scheduled to run later: running it captures and checks, and it hears when its
 * view's visibility changes. Once stopped, its results are no longer reported.
 */
public abstract class TaskManagerBase implements Runnable {

    public final int type;
    public final AtomicBoolean isVisible = new AtomicBoolean(false);
    public final AtomicBoolean isStopped = new AtomicBoolean(false);

    public TaskManagerBase(int type) {
        this.type = type;
    }

    public void onVisibilityChanged(boolean isVisible) {
        this.isVisible.set(isVisible);
    }

    public abstract void captureAndCheck();

    @Override
    public void run() {
        captureAndCheck();
    }
}

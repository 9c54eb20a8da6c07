package io.bidmachine.rendering.internal;

/** Clicks its target when run; the delay and the time it is due are kept for the scheduler. */
public final class ClickTargetTask implements Runnable {

    public final ClickTarget target;
    public long delayMillis;
    public long scheduledTimeMillis;

    public ClickTargetTask(ClickTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.performClick();
    }
}

package auth.recaptcha;

import android.os.Handler;

/**
 * The pending token refresh: refreshTask runs on handler after the interval. schedule() replaces
 * any refresh already pending, so at most one is queued.
 */
public final class FlagRecord {
    public final Handler handler;
    public final Runnable refreshTask;
    private final long intervalMillis;

    public FlagRecord(Handler handler, Runnable refreshTask, long intervalMillis) {
        this.handler = handler;
        this.refreshTask = refreshTask;
        this.intervalMillis = intervalMillis;
    }

    public void schedule() {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, intervalMillis);
    }
}

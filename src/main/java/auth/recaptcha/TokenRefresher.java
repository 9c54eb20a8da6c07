package auth.recaptcha;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

/**
 * The pending token refresh: refreshTask runs on handler after the interval. schedule() replaces
 * any refresh already pending, so at most one is queued. After a failed refresh the retry waits
 * retrySeconds, until nextRefreshMillis.
 */
public final class TokenRefresher {
    public static final Logger logger = new Logger("TokenRefresher");
    public long retrySeconds;
    public long nextRefreshMillis;
    public final Handler handler;
    public final Runnable refreshTask;
    private final long intervalMillis;

    public TokenRefresher(Handler handler, Runnable refreshTask, long intervalMillis) {
        this.handler = handler;
        this.refreshTask = refreshTask;
        this.intervalMillis = intervalMillis;
    }

    public void schedule() {
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, intervalMillis);
    }
}

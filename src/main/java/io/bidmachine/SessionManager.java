package io.bidmachine;

import android.os.SystemClock;

/**
 * The ad session's clock: it runs while the app is in front (resumed) and stands while paused.
 */
public final class SessionManager {
	private static final SessionManager INSTANCE = new SessionManager();

	private long resumedAt = -1;
	private long duration;

	public static SessionManager get() {
		return INSTANCE;
	}

	public synchronized void resume() {
		if (resumedAt < 0) {
			resumedAt = SystemClock.elapsedRealtime();
		}
	}

	public synchronized void pause() {
		if (resumedAt >= 0) {
			duration += SystemClock.elapsedRealtime() - resumedAt;
			resumedAt = -1;
		}
	}

	/** Milliseconds the session has run, the current stretch included. */
	public synchronized long getSessionDuration() {
		return resumedAt < 0 ? duration : duration + SystemClock.elapsedRealtime() - resumedAt;
	}
}

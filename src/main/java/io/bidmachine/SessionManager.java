package io.bidmachine;

import android.os.SystemClock;

/**
 * The ad session, from the process's first use, and its clock: it runs while the app is in front (resumed) and stands while paused.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private long resumedAt = -1;
    private long duration;
    private final long sessionStartTime = System.currentTimeMillis();

    /** The app came to the foreground: the session resumes. */
    public static void a(SessionManager manager, android.content.Context context) {
        manager.resume();
    }

    public static SessionManager get() {
        return INSTANCE;
    }

    /** When the process first used the session, in wall-clock milliseconds. */
    public long getSessionStartTime() {
        return sessionStartTime;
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

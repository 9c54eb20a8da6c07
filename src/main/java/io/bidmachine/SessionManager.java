package io.bidmachine;

/**
 * Holds the current SDK session; a session starts when the process first uses it.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private final long sessionStartTime = System.currentTimeMillis();

    public static SessionManager get() {
        return INSTANCE;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }
}

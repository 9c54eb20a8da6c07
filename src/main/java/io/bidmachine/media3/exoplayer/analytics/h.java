package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.c0;

import java.util.HashMap;
import java.util.UUID;

/**
 * Keeps the playback sessions (c, by id) of a player: the timeline they belong to (e), the current
 * one (f) and the listener told when one ends (d).
 */
public final class h {
    public final HashMap<String, g> c = new HashMap<>();
    public i d;
    public Timeline e;
    public String f;

    /** The id of the media period's session, made when it has none yet. */
    public synchronized String c(Timeline timeline, c0 mediaPeriodId) {
        return session(mediaPeriodId).a;
    }

    private g session(c0 mediaPeriodId) {
        for (g session : c.values()) {
            if (session.c.equals(mediaPeriodId)) {
                return session;
            }
        }
        g session = new g(UUID.randomUUID().toString(), mediaPeriodId);
        c.put(session.a, session);
        return session;
    }

    /** The current session ends being current. */
    public void a(g session) {
        session.f = false;
        f = null;
    }

    /** After the timeline or position jumped: the event's period has the current session. */
    public synchronized void d(EventTime eventTime) {
        e(eventTime);
    }

    /** The session of the event's period starts, and becomes the current one. */
    public synchronized void e(EventTime eventTime) {
        if (eventTime.d == null) {
            return;
        }
        g session = session(eventTime.d);
        session.e = true;
        if (!session.a.equals(f)) {
            f = session.a;
            session.f = true;
        }
    }
}

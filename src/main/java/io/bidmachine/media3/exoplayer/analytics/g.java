package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.c0;

/**
 * A playback session: the playing of one media period (c), known by its id (a); e once it has
 * started, f while it is the current one.
 */
public final class g {
    public final String a;
    public final c0 c;
    public boolean e;
    public boolean f;

    public g(String sessionId, c0 mediaPeriodId) {
        a = sessionId;
        c = mediaPeriodId;
    }

    /** Playback has moved on to another period, so this session is over. */
    public boolean a(EventTime eventTime) {
        return eventTime.d != null && !eventTime.d.equals(c);
    }

    /** The session lives on in the new timeline while it has media. */
    public boolean b(Timeline oldTimeline, Timeline newTimeline) {
        return !newTimeline.p();
    }
}

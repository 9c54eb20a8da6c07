package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.c0;

/**
 * When an event happened: on which timeline (b) and media period (d, null when none).
 */
public final class EventTime {
    public final Timeline b;
    public final c0 d;

    public EventTime(Timeline timeline, c0 mediaPeriodId) {
        b = timeline;
        d = mediaPeriodId;
    }
}

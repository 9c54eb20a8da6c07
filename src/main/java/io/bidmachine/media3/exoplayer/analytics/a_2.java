package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.c0;

/**
 * When an event happened: on which timeline (b) and media period (d, null when none).
 */
public final class a_2 {
    public final Timeline b;
    public final c0 d;

    public a_2(Timeline timeline, c0 mediaPeriodId) {
        b = timeline;
        d = mediaPeriodId;
    }
}

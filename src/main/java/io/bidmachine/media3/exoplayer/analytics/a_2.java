package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.r0_2;
import io.bidmachine.media3.exoplayer.source.c0;

/**
 * When an event happened: on which timeline (b) and media period (d, null when none).
 */
public final class a_2 {
    public final r0_2 b;
    public final c0 d;

    public a_2(r0_2 timeline, c0 mediaPeriodId) {
        b = timeline;
        d = mediaPeriodId;
    }
}

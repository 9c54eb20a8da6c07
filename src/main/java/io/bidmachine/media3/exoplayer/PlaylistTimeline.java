package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.exoplayer.source.ShuffleOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlist as a timeline: one window per media source holder (d windows).
 */
public final class PlaylistTimeline extends io.bidmachine.media3.common.Timeline {

    public final List<?> b;
    public final ShuffleOrder c;
    public final int d;

    public PlaylistTimeline(List<?> holders, ShuffleOrder shuffleOrder) {
        this.b = new ArrayList<>(holders);
        this.c = shuffleOrder;
        this.d = holders.size();
    }

    @Override
    public boolean p() {
        return d == 0;
    }

    /** The first window, or -1 when empty; in shuffle mode the first of the shuffle order. */
    public int a(boolean shuffleModeEnabled) {
        if (d == 0) {
            return -1;
        }
        return shuffleModeEnabled && c.b.length > 0 ? c.b[0] : 0;
    }
}

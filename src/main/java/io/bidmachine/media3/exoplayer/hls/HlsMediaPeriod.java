package io.bidmachine.media3.exoplayer.hls;

import io.bidmachine.media3.exoplayer.source.TrackGroupArray;

/**
 * An HLS media period: its wrappers, how many are still preparing, and its track groups.
 */
public final class HlsMediaPeriod {
    public int r;
    public q_2[] t;
    public TrackGroupArray s;
    public Callback q;

    public interface Callback {
        /** The period is prepared. */
        void f(HlsMediaPeriod period);

        /** The period wants to continue loading. */
        void j(HlsMediaPeriod period);
    }
}

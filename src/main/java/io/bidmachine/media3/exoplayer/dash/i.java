package io.bidmachine.media3.exoplayer.dash;

import io.bidmachine.media3.exoplayer.dash.manifest.j;

/**
 * Indexes the segments of a DASH representation.
 */
public interface i {
    /** Duration of a segment. */
    long a(long segmentNum, long periodDurationUs);

    /** First available segment number. */
    long c(long periodDurationUs, long nowUnixTimeUs);

    /** Next segment available time. */
    long d(long periodDurationUs, long nowUnixTimeUs);

    /** Number of available segments. */
    long e(long periodDurationUs, long nowUnixTimeUs);

    /** Segment count. */
    long g(long periodDurationUs);

    /** Segment number at a time. */
    long y(long timeUs, long periodDurationUs);

    long getTimeUs(long segmentNum);

    /** Whether segments are explicit. */
    boolean t();

    /** First segment number. */
    long m();

    /** The URI of a segment. */
    j q(long segmentNum);
}

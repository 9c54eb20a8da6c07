package io.bidmachine.media3.common.util;

/**
 * Adjusts stream timestamps: b is the offset added to them, c the last unadjusted timestamp
 * seen (TIME_UNSET before any), a the first sample's timestamp or a mode.
 */
public final class TimestampAdjuster {
    public static final long TIME_UNSET = -9223372036854775807L;
    /** The offset is not applied. */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    /** The offset is set by another adjuster sharing the stream. */
    public static final long MODE_SHARED = Long.MAX_VALUE - 1;

    public final long a;
    public long b = TIME_UNSET;
    public long c = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.a = firstSampleTimestampUs;
    }

    /** The first sample's timestamp, or TIME_UNSET in the offset modes. */
    public synchronized long d() {
        return a == MODE_NO_OFFSET || a == MODE_SHARED ? TIME_UNSET : a;
    }
}

package io.bidmachine.media3.common.util;

/**
 * Names of interaction codes for logs, and cache-policy checks.
 */
public final class b_2 {

    private b_2() {
    }

    /** Whether a cache policy (1 enabled, 2 read only, 3 write only, 4 disabled) lets the cache be read. */
    public static boolean d(int policy) {
        return policy == 1 || policy == 2;
    }

    public static String c(int code) {
        return "Interaction(" + code + ")";
    }

    /** Builds the format and hands it to the track. */
    public static void n(io.bidmachine.media3.common.FormatBuilder builder, io.bidmachine.media3.extractor.TrackOutput track) {
        track.c(new io.bidmachine.media3.common.Format(builder));
    }
}

package androidx.media3.exoplayer.analytics;

import android.media.metrics.PlaybackMetrics;

/** Sets fields of the platform's playback metrics (API 31). */
public final class y_2 {
    private y_2() {
    }

    public static void y(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}

package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

/** A player of media. */
public interface ExoPlayer extends Player {

    /**
     * Builds players. The statics are the bodies of the builder's suppliers: each hands back the
     * component the builder was given.
     */
    final class Builder {

        public static Object h(RenderersFactory renderersFactory) {
            return renderersFactory;
        }

        public static Object f(RenderersFactory renderersFactory) {
            return renderersFactory;
        }

        public static Object v(RenderersFactory renderersFactory) {
            return renderersFactory;
        }

        public static Object q(RenderersFactory renderersFactory) {
            return renderersFactory;
        }

        public static Object s(BandwidthMeter bandwidthMeter) {
            return bandwidthMeter;
        }

        public static Object o(BandwidthMeter bandwidthMeter) {
            return bandwidthMeter;
        }

        public static Object d(TrackSelector trackSelector) {
            return trackSelector;
        }

        public static Object n(TrackSelector trackSelector) {
            return trackSelector;
        }

        /** The collector does not depend on the clock it is applied to. */
        public static Object t(AnalyticsCollector analyticsCollector, Clock clock) {
            return analyticsCollector;
        }

        public static Object g(AnalyticsCollector analyticsCollector, Clock clock) {
            return analyticsCollector;
        }
    }
}

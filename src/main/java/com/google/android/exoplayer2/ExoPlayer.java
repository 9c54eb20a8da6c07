/*
 * Declares the player interface and a Builder whose static helpers return the components a player
 * is made of. Ten of them return the renderers factory, bandwidth meter, track selector or
 * analytics collector passed in, unchanged. The other six take a context and produce a default
 * component from it. Every helper is typed to return Object, so the component's own type is not
 * kept in the result.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

/** A player of media. */
public interface ExoPlayer extends Player {

    /**
     * Builds players. The statics are the bodies of the builder's suppliers: each hands back the
     * component the builder was given.
     */
    final class Builder {

        /**
         * h, f, v and q all return the factory argument itself, so repeated calls with one factory
         * yield that same instance.
         */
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

        /**
         * s and o return the meter argument itself, with no wrapping or copy.
         */
        public static Object s(BandwidthMeter bandwidthMeter) {
            return bandwidthMeter;
        }

        public static Object o(BandwidthMeter bandwidthMeter) {
            return bandwidthMeter;
        }

        /**
         * d and n return the selector argument itself.
         */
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

        /**
         * As with t, the clock argument is ignored, so any clock, including null, gives back the
         * same collector.
         */
        public static Object g(AnalyticsCollector analyticsCollector, Clock clock) {
            return analyticsCollector;
        }

        /** The default components a builder made from a context starts with. */
        public static Object m(Context context) {
            // m and p each build a new DefaultRenderersFactory around the context, so two calls
            // give two distinct factories.
            return new DefaultRenderersFactory(context);
        }

        public static Object i(Context context) {
            // i and k each build a new DefaultMediaSourceFactory on every call.
            return new DefaultMediaSourceFactory(context);
        }

        public static Object p(Context context) {
            return new DefaultRenderersFactory(context);
        }

        public static Object k(Context context) {
            return new DefaultMediaSourceFactory(context);
        }

        public static Object b(Context context) {
            // A new DefaultTrackSelector is built on each call, with the literal true as its
            // second constructor argument.
            return new DefaultTrackSelector(context, true);
        }

        public static Object j(Context context) {
            // Unlike the other context helpers, this one builds nothing new: it asks
            // DefaultBandwidthMeter for its singleton instance.
            return DefaultBandwidthMeter.getSingletonInstance(context);
        }
    }
}

/*
 * Maps a Clock to a value built from the stored analytics collector and that clock, through
 * ExoPlayer.Builder.t for kind 0 and Builder.g for any other kind; a non-Clock argument fails at
 * the cast.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

public final class j implements com.google.common.base.Function {

    public final int a;
    public final AnalyticsCollector b;

    public j(AnalyticsCollector analyticsCollector, int kind) {
        a = kind;
        this.b = analyticsCollector;
    }

    @Override
    public final Object apply(Object clock) {
        switch (this.a) {
            case 0:
                return ExoPlayer.Builder.t(b, (Clock) clock);
            default:
                return ExoPlayer.Builder.g(b, (Clock) clock);
        }
    }
}

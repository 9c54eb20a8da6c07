/*
 * Lazily supplies a value derived from the bandwidth meter: kind 0 calls ExoPlayer.Builder.s and
 * any other kind calls Builder.o, each time get() runs.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class i implements com.google.common.base.Supplier {

    public final int a;
    public final BandwidthMeter b;

    public i(BandwidthMeter bandwidthMeter, int kind) {
        a = kind;
        this.b = bandwidthMeter;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return ExoPlayer.Builder.s(b);
            default:
                return ExoPlayer.Builder.o(b);
        }
    }
}

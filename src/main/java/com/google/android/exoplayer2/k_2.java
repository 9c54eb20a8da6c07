/*
 * Lazily supplies a value from the stored track selector, calling ExoPlayer.Builder.d for kind 0
 * and Builder.n for every other kind on each get().
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class k_2 implements com.google.common.base.Supplier {

    public final int a;
    public final TrackSelector b;

    public k_2(TrackSelector trackSelector, int kind) {
        a = kind;
        this.b = trackSelector;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 0:
                return ExoPlayer.Builder.d(b);
            default:
                return ExoPlayer.Builder.n(b);
        }
    }
}

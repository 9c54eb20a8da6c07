package com.google.android.exoplayer2.trackselection;

import android.media.Spatializer;

/**
 * Listens to the spatializer; kind 1 tells the track selector held in a that its selection is
 * out of date.
 */
public final class f implements Spatializer.OnSpatializerStateChangedListener {
    public final Object a;
    public final int b;

    public f(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        changed();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        changed();
    }

    private void changed() {
        if (b == 1) {
            ((io.bidmachine.media3.exoplayer.trackselection.n_2) a).a();
        }
    }
}

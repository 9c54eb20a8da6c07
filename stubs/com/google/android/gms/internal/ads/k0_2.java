// Stand-in for an R8-made class in Google Mobile Ads' internal package: a spatializer listener that runs its task when the spatializer's state changes.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class k0_2 implements Spatializer.OnSpatializerStateChangedListener {
    public final Object owner;
    private final Runnable task;

    public k0_2(Object owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        task.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        task.run();
    }
}

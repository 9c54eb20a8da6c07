package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.r_2;

/**
 * Collects the player's analytics on its handler (h) until released.
 */
public final class f {

    public final r_2 h;
    public volatile boolean a;
    /** The media period queue tracker and the player it reads. */
    public final com.google.android.gms.internal.consent_sdk.y_2 d = new com.google.android.gms.internal.consent_sdk.y_2();
    public volatile io.bidmachine.media3.common.m0_2 g;
    /** The time of the latest event of each kind, by event flag. */
    public final android.util.SparseArray<a_2> e = new android.util.SparseArray<>();

    public f(r_2 handler) {
        this.h = handler;
    }
}

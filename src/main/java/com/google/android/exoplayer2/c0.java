package com.google.android.exoplayer2;

import io.bidmachine.media3.exoplayer.w_2;

/**
 * A condition the player waits for; kind 1: its playback thread has released.
 */
public final class c0 {

    public final Object a;
    public final int b;

    public c0(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    public boolean a() {
        return ((w_2) a).D;
    }
}

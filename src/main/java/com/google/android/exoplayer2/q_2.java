package com.google.android.exoplayer2;

import io.bidmachine.media3.common.PlayerEventListener;
import io.bidmachine.media3.common.util.ListenerSet;

/**
 * A player event carrying a float; kind 1: the volume changed.
 */
public final class q_2 implements ListenerSet.Event {

    public final float a;
    public final int b;

    public q_2(float value, int kind) {
        this.a = value;
        this.b = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerEventListener) listener).onVolumeChanged(a);
    }
}

package com.google.android.exoplayer2;

/**
 * A deferred event of the player a.
 */
public final class y_2 {
    public final ExoPlayerImpl a;

    public y_2(ExoPlayerImpl a) {
        this.a = a;
    }
}

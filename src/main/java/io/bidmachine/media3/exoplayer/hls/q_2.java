package io.bidmachine.media3.exoplayer.hls;

import io.bidmachine.media3.exoplayer.source.TrackGroupArray;

/**
 * An HLS sample stream wrapper and the track groups it prepared.
 */
public final class q_2 {
    public TrackGroupArray I;

    /** Checks that the wrapper is prepared. */
    public void j() {
        if (I == null) {
            throw new IllegalStateException();
        }
    }
}

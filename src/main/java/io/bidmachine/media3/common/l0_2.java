package io.bidmachine.media3.common;

/**
 * A playback position: f is the position in ms.
 */
public final class l0_2 {

    public final long f;

    public l0_2(long positionMs) {
        this.f = positionMs;
    }
}

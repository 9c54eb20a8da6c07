package io.bidmachine.media3.common;

/**
 * A playback position: f is the position in ms.
 */
public final class PositionInfo {

    public final long f;

    public PositionInfo(long positionMs) {
        this.f = positionMs;
    }
}

package io.bidmachine.media3.exoplayer;

/**
 * A lock the player holds while it plays (screen, wifi); d(false) lets it go.
 */
public final class PlaybackLock {

    public volatile boolean held;

    public void d(boolean stayAwake) {
        held = stayAwake;
    }
}

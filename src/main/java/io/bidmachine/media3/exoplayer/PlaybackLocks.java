package io.bidmachine.media3.exoplayer;

/**
 * A lock the player holds while it plays (screen, wifi) or a receiver it registers (becoming
 * noisy); k() and d(false) let it go.
 */
public final class PlaybackLocks {

    public volatile boolean held;

    public void d(boolean stayAwake) {
        held = stayAwake;
    }

    public void k() {
        held = false;
    }
}

package io.bidmachine.media3.exoplayer;

/** A playback failure. */
public class i extends Exception {
    public i(String message, Throwable cause) {
        super(message, cause);
    }
}

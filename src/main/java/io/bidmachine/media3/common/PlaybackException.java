package io.bidmachine.media3.common;

/**
 * A playback failure, with its error code.
 */
public class PlaybackException extends Exception {

    public final int a;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}

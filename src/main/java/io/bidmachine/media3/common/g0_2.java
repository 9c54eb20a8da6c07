package io.bidmachine.media3.common;

/**
 * A playback failure, with its error code.
 */
public class g0_2 extends Exception {

    public final int a;

    public g0_2(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.a = errorCode;
    }
}

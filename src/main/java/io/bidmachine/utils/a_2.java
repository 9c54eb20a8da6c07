package io.bidmachine.utils;

/**
 * An SDK error: its message and the cause, if any.
 */
public final class a_2 {
    public final String message;
    public final Throwable cause;

    public a_2(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    /** Makes an internal error from a message and a caught exception. */
    public static a_2 e(String message, Throwable cause) {
        return new a_2(message, cause);
    }
}

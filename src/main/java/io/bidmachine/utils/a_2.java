package io.bidmachine.utils;

/**
 * An SDK error: code a, description b; c tells whether events that carry it are tracked. An
 * internal error also keeps its message and the cause, if any.
 */
public final class a_2 {
    /** The base of errors reported by an ad network. */
    public static final a_2 p = new a_2(0, "Ad network error", true);

    public final int a;
    public final String b;
    public final boolean c;
    public final String message;
    public final Throwable cause;

    public a_2(int code, String description, boolean tracked) {
        this(code, description, tracked, description, null);
    }

    private a_2(int code, String description, boolean tracked, String message, Throwable cause) {
        this.a = code;
        this.b = description;
        this.c = tracked;
        this.message = message;
        this.cause = cause;
    }

    /** The network's own code and message, tracked as the base error is. */
    public a_2(a_2 base, int code, String message) {
        this(code, message, base.c);
    }

    public static a_2 c(String description) {
        return new a_2(0, description, true);
    }

    /** Makes an internal error from a message and a caught exception. */
    public static a_2 e(String message, Throwable cause) {
        return new a_2(0, message + ": " + cause, true, message, cause);
    }
}

package io.bidmachine.utils;

/**
 * An SDK error: code a, description b; c tells whether events that carry it are tracked.
 */
public final class a_2 {
    /** The base of errors reported by an ad network. */
    public static final a_2 p = new a_2(0, "Ad network error", true);

    public final int a;
    public final String b;
    public final boolean c;

    public a_2(int code, String description, boolean tracked) {
        this.a = code;
        this.b = description;
        this.c = tracked;
    }

    /** The network's own code and message, tracked as the base error is. */
    public a_2(a_2 base, int code, String message) {
        this(code, message, base.c);
    }

    public static a_2 c(String description) {
        return new a_2(0, description, true);
    }

    public static a_2 e(String description, Throwable cause) {
        return new a_2(0, description + ": " + cause, true);
    }
}

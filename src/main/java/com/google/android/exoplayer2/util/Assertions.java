/*
 * Null check that throws NullPointerException, or else returns its argument for inline use.
 */
package com.google.android.exoplayer2.util;

/** Argument checks. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}

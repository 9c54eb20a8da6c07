package io.bidmachine.core;

import android.util.Log;

/**
 * Logging helpers.
 */
public final class a_2 {
    /** Logs a message under a tag. */
    public static void c(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs a caught error. */
    public static void i(Throwable error) {
        Log.w("BidMachine", error);
    }
}

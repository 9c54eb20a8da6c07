/*
 * Forwards error messages with their throwable to android.util.Log at error level.
 */
package com.google.android.exoplayer2.util;

/** The player's log. */
public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}

package io.bidmachine.core;

import android.util.Log;

import kotlin.jvm.functions.Function0;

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

    /** Logs the message the task builds, under the logger's tag. */
    public static void b(io.bidmachine.utils.LogTag logger, Function0<String> message) {
        Log.d(logger.tag, message.invoke());
    }

    public static void c(io.bidmachine.utils.LogTag logger, String message) {
        Log.d(logger.tag, message);
    }
}

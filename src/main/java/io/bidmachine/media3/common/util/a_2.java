/*
 * Static helpers: the checks throw on a false condition or a null reference, and p hands out one
 * background executor shared by every caller.
 */
package io.bidmachine.media3.common.util;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Player checks, logging and the shared background work of the media code.
 */
public final class a_2 {
    /**
     * Made lazily by p and not replaced afterwards, so work queued on it runs in order on one
     * thread.
     */
    private static Executor executor;

    private a_2() {
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void b(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Same as c but throws IllegalStateException instead of IllegalArgumentException.
     */
    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object j(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returns its argument, so the check can sit inline in an assignment.
        return reference;
    }

    public static void s(String tag, String message) {
        Log.i(tag, message);
    }

    /** The background executor, a single thread made on first use. */
    public static synchronized Executor p() {
        // p is synchronized, so two first calls cannot each create an executor.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /** Logs an error. */
    public static void o(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

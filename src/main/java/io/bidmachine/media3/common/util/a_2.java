package io.bidmachine.media3.common.util;

import android.util.Log;

/**
 * Player checks and logging.
 */
public final class a_2 {

    private a_2() {
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object j(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void s(String tag, String message) {
        Log.i(tag, message);
    }
}

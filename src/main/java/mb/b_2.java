/*
 * Static helpers that log a message at error or debug level, log a throwable as a warning under a
 * fixed tag, and trim text while letting null through.
 */
package mb;

import android.util.Log;

/** Rendering log helpers. */
public final class b_2 {
    public static void a(String tag, String message, boolean error) {
        if (error) {
            Log.e(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    public static void f(Throwable error) {
        Log.w("BidMachineRendering", error);
    }

    /** The text trimmed, or null. */
    public static String v(String text) {
        return text == null ? null : text.trim();
    }
}

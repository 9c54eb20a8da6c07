// Stand-in for DataTransport's logging helper (obfuscated b.b_2): debug messages under a tag.
package b;

import android.util.Log;

public final class b_2 {
    private b_2() {
    }

    public static String g0(String tag) {
        return tag;
    }

    public static void O(String tag, String format, Object arg) {
        String logTag = g0(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}

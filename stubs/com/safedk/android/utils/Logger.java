// Stand-in for SafeDK's logger: writes debug lines to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}

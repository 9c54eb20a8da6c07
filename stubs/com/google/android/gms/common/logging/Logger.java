// Stand-in for Google Play services' tagged Logger: writes to android.util.Log.
package com.google.android.gms.common.logging;

import android.util.Log;

public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void v(String message) {
        Log.v(tag, message);
    }

    public void i(String message) {
        Log.i(tag, message);
    }
}

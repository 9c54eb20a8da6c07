package io.bidmachine.iab.mraid;

import android.util.Log;

/** The MRAID debug log: writes a message, built only when it is written, under a tag. */
public final class MraidDebugLog {
    private MraidDebugLog() {
    }

    public static void log(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}

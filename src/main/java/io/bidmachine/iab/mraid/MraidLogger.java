package io.bidmachine.iab.mraid;

import android.util.Log;

/**
 * Logs MRAID errors under a tag.
 */
public final class MraidLogger {

    private MraidLogger() {
    }

    public static void d(String tag, Throwable error) {
        Log.d(tag, String.valueOf(error.getMessage()), error);
    }
}

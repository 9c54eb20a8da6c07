/*
 * Writes a LogMessage's formatted text to the Android debug log under the given tag.
 */
package io.bidmachine.iab.mraid;

import android.util.Log;

/**
 * The MRAID log.
 */
public final class MraidLog {

    public static void log(String tag, LogMessage message) {
        Log.d(tag, message.invoke());
    }
}

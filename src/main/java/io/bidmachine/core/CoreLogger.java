package io.bidmachine.core;

import android.util.Log;

import kotlin.jvm.functions.Function0;

/**
 * Logs SDK messages under a tag; the message is built only when logged.
 */
public final class CoreLogger {

    public static void log(String tag, Function0<String> message) {
        Log.d(tag, message.invoke());
    }
}

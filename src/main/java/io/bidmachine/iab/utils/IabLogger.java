package io.bidmachine.iab.utils;

import android.util.Log;

/**
 * The IAB log: a message format and its arguments, at an android.util.Log priority.
 */
public final class IabLogger {

    public static final IabLogger instance = new IabLogger();

    public void log(int priority, String tag, String format, Object[] args) {
        Log.println(priority, tag, args.length == 0 ? format : String.format(format, args));
    }
}

package logging;

import android.util.Log;

import app.parcel.ErrorCodeException;

/** Reports values that could not be read from a parcel. */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void reportException(Exception e) {
        Log.w(TAG, "Dropped unreadable value: " + e.getMessage(), e);
    }

    public static void reportCodeException(ErrorCodeException e) {
        Log.w(TAG, "Dropped unknown error code " + e.code, e);
    }
}

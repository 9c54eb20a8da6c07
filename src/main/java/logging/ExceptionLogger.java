package logging;

import android.util.Log;

/**
 * Logs an exception that was caught and handled.
 */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void log(Throwable error) {
        Log.w("ExceptionLogger", error);
    }
}

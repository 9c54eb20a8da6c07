package logging;

import android.util.Log;

/**
 * Logging of the event engine: tagged messages while enabled, and errors reported at any time.
 */
public final class EventLog {

    public static volatile boolean enabled = true;

    private EventLog() {
    }

    public static void log(String tag, String message, boolean error) {
        Logger.log(tag, message, error);
    }

    public static void report(Throwable throwable) {
        Log.e("BidMachine", "Unexpected error", throwable);
    }
}

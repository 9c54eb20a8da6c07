package app.consent;

import android.util.Log;

/** The runtime's logger; error and notices write a message (with its two values, if any) to the log. */
public final class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel notices = new Channel(Log.INFO);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void log(Object first, Object second, String message) {
            Log.println(priority, "Measurement", message + ", " + first + ", " + second);
        }
    }

    /** An app id as it appears in the log. */
    public static Object formatId(String appId) {
        return appId == null ? null : "'" + appId + "'";
    }
}

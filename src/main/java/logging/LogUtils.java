package logging;

import android.util.Log;

import com.google.android.gms.internal.ads.f52;

/**
 * Writes a message under a logger's tag, as an error when asked.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void log(f52 logger, String message, boolean error) {
        if (error) {
            Log.e(logger.tag, message);
        } else {
            Log.d(logger.tag, message);
        }
    }
}

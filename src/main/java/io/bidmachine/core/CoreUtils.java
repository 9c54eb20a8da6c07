package io.bidmachine.core;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Network and thread helpers.
 */
public final class CoreUtils {
    /** Whether the text is a well-formed http(s) URL. */
    public static boolean isHttpUrl(String url) {
        try {
            String protocol = new URL(url).getProtocol();
            return "http".equals(protocol) || "https".equals(protocol);
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}

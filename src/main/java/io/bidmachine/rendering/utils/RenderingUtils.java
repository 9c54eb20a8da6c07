package io.bidmachine.rendering.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.bidmachine.util.MainThreadDispatcher;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens URLs for the rendering layer and fires tracking URLs.
 */
public final class RenderingUtils {

    private RenderingUtils() {
    }

    /**
     * Starts a view intent for the uri; the callback gets SUCCESS once it started, else FAILURE.
     */
    public static void openUrl(Context context, Uri uri, ResultCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            MainThreadDispatcher.postResult(Result.SUCCESS, callback);
        } catch (ActivityNotFoundException | SecurityException e) {
            MainThreadDispatcher.postResult(Result.FAILURE, callback);
        }
    }

    /**
     * Sends a GET to the tracking URL in the background; a null or empty URL is skipped.
     */
    public static void checkTrackingUrl(String trackingUrl) {
        if (trackingUrl == null || trackingUrl.isEmpty()) {
            return;
        }
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(trackingUrl).openConnection();
                connection.getResponseCode();
            } catch (Exception ignored) {
                // tracking is best effort
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "TrackingUrl").start();
    }
}

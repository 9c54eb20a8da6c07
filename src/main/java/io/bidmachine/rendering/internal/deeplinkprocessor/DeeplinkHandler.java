package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;

import io.bidmachine.util.ResultCallback;

/**
 * Handles the deeplinks it accepts and reports the outcome to the callback.
 */
public interface DeeplinkHandler {
    void process(Context context, Uri uri, ResultCallback callback);

    boolean canHandle(Uri uri);
}

package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;

import io.bidmachine.rendering.utils.RenderingUtils;
import io.bidmachine.util.ResultCallback;

/**
 * Opens app deeplinks (any scheme but http and https) directly; web URLs are left to the caller.
 */
public final class PrimaryDeeplinkHandler implements DeeplinkHandler {

    @Override
    public void process(Context context, Uri uri, ResultCallback callback) {
        RenderingUtils.openUrl(context, uri, callback);
    }

    @Override
    public boolean canHandle(Uri uri) {
        String scheme = uri.getScheme();
        return scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https");
    }
}

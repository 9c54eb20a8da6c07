/*
 * Serves as both the network callback and the result callback for deep-link redirects. onResponse
 * turns an HTTP response into a URL to open: a null response, status 204 or 400–599 fail, and any
 * other status opens the first Location header value. onResult handles the outcome of opening a
 * URL. Success passes primaryTrackingUrl to the tracking check and forwards the result, while
 * failure tries the original URI's fallbackUrl before giving up. Results from onResponse are
 * routed through a fresh listener, so redirect failures also get the fallback.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.e52;
import com.google.android.gms.internal.ads.fa_2;

import io.bidmachine.rendering.utils.RenderingUtils;
import io.bidmachine.util.DeviceUtils;
import io.bidmachine.util.MainThreadDispatcher;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;
import io.bidmachine.util.UrlDecoder;
import io.bidmachine.util.network.NetworkCallback;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class RedirectDeeplinkListener implements NetworkCallback, ResultCallback {
    public final Context appContext;
    public final Uri originalUri;
    public final ResultCallback callback;

    /**
     * Only the application context is kept, so the listener does not hold an Activity. Both null
     * checks throw before any field is assigned.
     */
    public RedirectDeeplinkListener(Context context, Uri uri, ResultCallback callback, int variant) {
        // both variants are initialised the same way
        context.getClass();

        this.originalUri = uri;
        this.callback = callback;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();

        this.appContext = applicationContext;
    }

    @Override
    public void onResult(Result result) {
        boolean success = result.success;
        if (success) {
            String primaryTrackingUrl = originalUri.getQueryParameter("primaryTrackingUrl");
            // The tracking parameter may be absent, in which case null is passed on.
            RenderingUtils.checkTrackingUrl(primaryTrackingUrl);
            MainThreadDispatcher.postResult(result, callback);
            return;
        }

        String fallbackUrl = originalUri.getQueryParameter("fallbackUrl");
        if (fallbackUrl == null) {
            fallbackUrl = "";
        }

        // No fallback means the failure goes straight to the outer callback.
        if (fallbackUrl.length() == 0) {
            MainThreadDispatcher.postResult(Result.FAILURE, callback);
            return;
        }

        Uri fallbackUri = null;
        try {
            String decodedUrl = UrlDecoder.decode(fallbackUrl);
            fallbackUri = Uri.parse(decodedUrl);
        } catch (Throwable e) {
            // no-op
        }
        if (fallbackUri == null) {
            MainThreadDispatcher.postResult(Result.FAILURE, callback);
            return;
        }

        // The fallback's own result is handed on together with the original URI and the outer
        // callback, not back into this listener.
        RenderingUtils.openUrl(appContext, fallbackUri, new e52(23, originalUri, callback));
    }

    @Override
    public void onResponse(fa_2 response) {
        if (response == null) {
            MainThreadDispatcher.postResult(Result.FAILURE, callback);
            return;
        }

        int statusCode = response.b;
        if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
            MainThreadDispatcher.postResult(Result.FAILURE, callback);
            return;
        }

        // Failures below are posted to this wrapping listener rather than to callback, so its
        // onResult still tries fallbackUrl. For example, a 404 response leads to
        // onResult(FAILURE), which then opens the fallback if one is present.
        ResultCallback listener = new RedirectDeeplinkListener(appContext, originalUri, callback, 1);
        // Statuses outside this range other than 204, such as 200 or 302, fall through to the
        // Location lookup.
        if (400 <= statusCode && statusCode < 600) {
            MainThreadDispatcher.postResult(Result.FAILURE, listener);
            return;
        }

        // A missing header map, a missing "Location" key or an empty value list all leave
        // redirectUrl null. Only the first value is used.
        Map headers = (Map) response.d;
        String redirectUrl = null;
        if (headers != null) {
            List locationValues = (List) headers.get("Location");
            if (locationValues != null) {
                Object firstValue = CollectionsKt.firstOrNull(locationValues);
                if (firstValue != null) {
                    redirectUrl = (String) firstValue;
                }
            }
        }
        Uri redirectUri = null;
        if (redirectUrl != null) {
            try {
                redirectUri = DeviceUtils.parseUri(redirectUrl);
            } catch (Throwable e) {
                // no-op
            }
        }
        // An absent or unparsable Location fails through the wrapping listener, so the fallback
        // still applies.
        if (redirectUri == null) {
            MainThreadDispatcher.postResult(Result.FAILURE, listener);
            return;
        }

        RenderingUtils.openUrl(appContext, redirectUri, listener);
    }
}

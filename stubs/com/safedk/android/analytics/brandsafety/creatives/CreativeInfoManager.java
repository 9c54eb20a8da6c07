// Stand-in for SafeDK's creative monitor: it observes loaded resources and hands responses back unchanged.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public final class CreativeInfoManager {
    public static void onResourceLoaded(String sdk, WebView view, String url) {
    }

    public static WebResourceResponse onWebViewResponseWithHeaders(String sdk, WebView view, WebResourceRequest request, WebResourceResponse response) {
        return response;
    }
}

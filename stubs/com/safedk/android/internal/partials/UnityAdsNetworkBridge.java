// Stand-in for SafeDK's network bridge of Unity Ads: it makes the WebView calls it wraps, and keeps the last WebView it was handed.
package com.safedk.android.internal.partials;

import android.webkit.WebView;

public final class UnityAdsNetworkBridge {
    public static WebView lastWebView;

    public static void webviewAddJavascriptInterface(WebView webView, Object object, String name) {
        lastWebView = webView;
        webView.addJavascriptInterface(object, name);
    }

    public static void webviewLoadData(WebView webView, String data, String mimeType, String encoding) {
        lastWebView = webView;
        webView.loadData(data, mimeType, encoding);
    }
}

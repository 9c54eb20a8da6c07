// Stand-in for SafeDK's brand-safety hooks on WebView events and ad clicks: they observe only and change nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdk) {
    }

    public static void onWebViewPageStarted(String sdk, WebView view, String url) {
    }

    public static void onShouldOverrideUrlLoading(String sdk, WebView view, String url, boolean result) {
    }

    public static void onWebViewReceivedError(String sdk, WebView view, int errorCode, String description, String failingUrl) {
    }

    public static void onWebViewReceivedError(String sdk, WebView view, WebResourceRequest request, WebResourceError error) {
    }
}

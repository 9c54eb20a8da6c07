package io.bidmachine.util;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Web view helpers. */
public final class q_2 {
    private q_2() {
    }

    /** Takes the web view off the screen and stops what it loads, ahead of destroying it. */
    public static void S(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
    }
}

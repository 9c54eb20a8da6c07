package io.bidmachine.iab.mraid;

/** Runs an MRAID ad in its web view (d_3). */
public class MraidWebViewHolder {
    public MraidWebView d_3;

    public MraidWebViewHolder(MraidWebView webView) {
        this.d_3 = webView;
    }
}

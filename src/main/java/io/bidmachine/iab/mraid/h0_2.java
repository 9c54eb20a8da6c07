package io.bidmachine.iab.mraid;

/** Runs an MRAID ad in its web view (d_3). */
public class h0_2 {
    public f0_2 d_3;

    public h0_2(f0_2 webView) {
        this.d_3 = webView;
    }
}

/*
 * Callback contract for an MraidAdView's creative across its 20 methods. Each method receives the
 * view first, followed by event-specific arguments such as a URL, an IabError, a screen Point,
 * orientation properties or a web view.
 */
package io.bidmachine.iab.mraid;

import android.graphics.Point;
import android.webkit.WebView;

import io.bidmachine.iab.IabError;
import io.bidmachine.rendering.model.s0_2;

/** Told what an MRAID ad view's creative does, from load to close. */
public interface i {
    void c(MraidAdView view);

    void e(MraidAdView view, MraidOrientationProperties properties);

    void f(MraidAdView view);

    void g(MraidAdView view);

    void h(MraidAdView view);

    void j(MraidAdView view, String url);

    void k(MraidAdView view, IabError error);

    void l(MraidAdView view, s0_2 type);

    void m(MraidAdView view, boolean useCustomClose);

    void n(MraidAdView view, String url, Point point);

    void o(MraidAdView view);

    /**
     * Unlike the other 19 methods, this one returns a value to its caller. It is handed the web
     * view, the orientation properties and whether a gesture accompanied the request.
     */
    boolean onExpandIntention(MraidAdView view, WebView webView, MraidOrientationProperties properties, boolean hasGesture);

    void p(MraidAdView view, IabError error);

    void q(MraidAdView view);

    void r(MraidAdView view, String url);

    void s(MraidAdView view, IabError error);

    void u(MraidAdView view);

    void v(MraidAdView view, String location, WebView webView, boolean isNewWebView);

    void w(MraidAdView view, String url);

    void y(MraidAdView view);
}

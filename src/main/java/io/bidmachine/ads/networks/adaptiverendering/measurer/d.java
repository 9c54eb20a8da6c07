package io.bidmachine.ads.networks.adaptiverendering.measurer;

import com.iab.omid.library.appodeal.adsession.AdSession;

/**
 * Viewability measurement of one ad: its log tag, its OMID session and the views it watches.
 */
public class d {
    public final String a;
    public volatile AdSession e;
    public Object f;
    public Object g;

    public d() {
        this("AdaptiveRenderingMeasurer", null);
    }

    public d(String tag, AdSession session) {
        this.a = tag;
        this.e = session;
    }

    /** How long to wait after finishing before the ad's views may go: a second while a session runs. */
    public long d() {
        return e != null ? 1000L : 0L;
    }
}

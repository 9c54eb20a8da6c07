package io.bidmachine.ads.networks.gam.versions.v21_0_0;

/** An interstitial load callback: b the listener, c the ad. */
public class f {
    public final Object b;
    public final Object c;

    public f(Object listener, Object ad) {
        this.b = listener;
        this.c = ad;
    }
}

package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import io.bidmachine.ads.networks.gam_dynamic.CachedAd;

/** A paid-event listener of an ad a. */
public class h {
    public final CachedAd a;

    public h(CachedAd ad) {
        this.a = ad;
    }
}

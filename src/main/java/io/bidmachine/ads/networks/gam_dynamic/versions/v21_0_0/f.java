package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import io.bidmachine.ads.networks.gam_dynamic.CachedAd;

/** A paid-event listener of an ad a. */
public class f {
    public final CachedAd a;

    public f(CachedAd ad) {
        this.a = ad;
    }
}

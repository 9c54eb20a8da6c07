package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import io.bidmachine.ads.networks.gam_dynamic.CachedAd;

/** A paid-event listener of an ad a. */
public class c_2 {
    public final CachedAd a;

    public c_2(CachedAd ad) {
        this.a = ad;
    }
}

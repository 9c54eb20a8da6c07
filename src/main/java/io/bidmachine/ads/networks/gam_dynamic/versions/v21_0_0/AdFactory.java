package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import com.google.firebase.crashlytics.internal.common.t_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.AdapterListener;
import io.bidmachine.ads.networks.gam_dynamic.versions.VersionedConfig;
import io.bidmachine.protobuf.Waterfall;

/** This GAM SDK version's ad factory: an interstitial (g), rewarded (i) or banner (d) ad; null for other formats. */
public class AdFactory implements VersionedConfig {
    @Override
    public CachedAd a(t_2 session, AdapterListener callback, AdsFormat format, Waterfall.Configuration.AdUnit unit,
                      d3.k_2 owner) {
        switch (format) {
            case Interstitial:
                return new g(format, unit);
            case Rewarded:
                return new i(format, unit);
            case Banner:
                return new d(format, unit);
            default:
                return null;
        }
    }
}

package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.firebase.crashlytics.internal.common.t_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.IdentifiedLabel;
import io.bidmachine.ads.networks.gam_dynamic.versions.VersionedConfig;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g;
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i;
import io.bidmachine.protobuf.Waterfall;

/**
 * This GAM SDK version's ad factory: the older version's interstitial and rewarded ads, which the
 * dispatcher takes for every version, and this version's banner (d); null for other formats.
 */
public final class AdFactory implements VersionedConfig {
    @Override
    public CachedAd a(t_2 session, IdentifiedLabel callback, AdsFormat format, Waterfall.Configuration.AdUnit unit,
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

package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import com.google.firebase.crashlytics.internal.common.t_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.AdapterListener;
import io.bidmachine.protobuf.Waterfall;

/**
 * This GAM SDK version's ad factory: its own banner (d); the older version's interstitial and rewarded
 * ads, which the dispatcher takes for every version.
 */
public final class AdFactory extends io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.AdFactory {
    @Override
    public CachedAd a(t_2 session, AdapterListener callback, AdsFormat format, Waterfall.Configuration.AdUnit unit,
                      d3.k_2 owner) {
        return format == AdsFormat.Banner ? new d(format, unit) : super.a(session, callback, format, unit, owner);
    }
}

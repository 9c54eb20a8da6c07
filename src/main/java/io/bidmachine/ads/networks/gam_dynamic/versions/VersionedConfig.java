package io.bidmachine.ads.networks.gam_dynamic.versions;

import com.google.firebase.crashlytics.internal.common.t_2;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.AdapterListener;
import io.bidmachine.protobuf.Waterfall;

/** The GAM SDK version's ad factory: creates the ad of a waterfall unit, or null. */
public interface VersionedConfig {
    CachedAd a(t_2 session, AdapterListener callback, AdsFormat format, Waterfall.Configuration.AdUnit unit,
               d3.k_2 owner);
}

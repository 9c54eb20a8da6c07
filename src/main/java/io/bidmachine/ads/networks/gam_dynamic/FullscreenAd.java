package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** A full-screen network ad: shown on an activity, telling the adapter. */
public abstract class FullscreenAd extends CachedAd {
    public FullscreenAd(AdsFormat format, Waterfall.Configuration.AdUnit unit) {
        super(format, unit);
    }

    public abstract void i(Activity activity, AdAdapter adapter);
}

package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallResultHandler;
import io.bidmachine.protobuf.Waterfall;

/** A GAM ad of this SDK version; its load is driven by the network's callbacks. */
public class d extends CachedAd {
    public volatile WaterfallResultHandler handler;
    /** The ad's view once loaded. */
    public volatile BaseAdView l;

    public d(AdsFormat format, Waterfall.Configuration.AdUnit unit) {
        super(format, unit);
    }

    @Override
    public void d(Context context, WaterfallResultHandler handler) {
        this.handler = handler;
    }
}

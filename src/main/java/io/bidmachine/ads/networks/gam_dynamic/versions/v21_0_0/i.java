package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallResultHandler;
import io.bidmachine.protobuf.Waterfall;

/** A GAM ad of this SDK version; its load is driven by the network's callbacks. */
public class i extends CachedAd {
    public volatile WaterfallResultHandler handler;

    public i(AdsFormat format, Waterfall.Configuration.AdUnit unit) {
        super(format, unit);
    }

    @Override
    public void d(Context context, WaterfallResultHandler handler) {
        this.handler = handler;
    }
}

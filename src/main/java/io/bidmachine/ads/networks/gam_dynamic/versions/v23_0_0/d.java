package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import android.content.Context;

import com.google.ads.mediation.e;
import com.google.android.gms.ads.BaseAdView;

import app.tasks.TaskRunner;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallResultHandler;
import io.bidmachine.protobuf.Waterfall;

/** A GAM ad of this SDK version; its banner view's load callbacks reach the handler. */
public class d extends CachedAd {
    /** The ad's view once loaded. */
    public volatile BaseAdView l;

    public d(AdsFormat format, Waterfall.Configuration.AdUnit unit) {
        super(format, unit);
    }

    @Override
    public void load(Context context, WaterfallResultHandler handler) {
        e holder = new e(this, handler);
        io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d.load(context, unit, view -> {
            l = view;
            new TaskRunner(holder, 8).run();
        }, error -> {
            // No dispatcher kind takes this version's banner, so the error goes straight to the
            // handler.
            handler.onLoadError(d.this, new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, error.getCode(),
                    error.getMessage()));
        });
    }
}

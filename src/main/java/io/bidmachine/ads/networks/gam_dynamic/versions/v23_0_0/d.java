package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import android.content.Context;

import com.google.ads.mediation.e;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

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
    public void d(Context context, WaterfallResultHandler handler) {
        e holder = new e(this, handler);
        AdManagerAdView view = new AdManagerAdView(context);
        view.setAdUnitId(unit.getAdUnitId());
        view.setAdSizes(AdSize.BANNER);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                l = view;
                new TaskRunner(holder, 8).run();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // No dispatcher kind takes this version's banner, so the error goes straight to the
                // handler.
                handler.onLoadError(d.this, new io.bidmachine.utils.a_2(io.bidmachine.utils.a_2.p, error.getCode(),
                        error.getMessage()));
            }
        });
        view.loadAd(new AdManagerAdRequest.Builder().build());
    }
}

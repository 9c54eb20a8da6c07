/*
 * A banner-format waterfall ad. load wraps this ad and the handler in a holder, then starts the
 * static load, which creates an AdManagerAdView for the unit and reports through two consumers. A
 * loaded view is kept in l, and the holder runs through a TaskRunner. An error goes with the
 * holder to a dispatcher instead.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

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

import java.util.function.Consumer;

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
        // l is assigned before the runner starts, so the view is already stored when the holder
        // runs.
        load(context, unit, view -> {
            l = view;
            new TaskRunner(holder, 6).run();
        }, error -> new com.mbridge.msdk.config.manager.d(20, holder, error).run());
    }

    /** Loads a banner view for the unit; the loaded view goes to onLoaded, a load error to onFailed. */
    public static void load(Context context, Waterfall.Configuration.AdUnit unit, Consumer<BaseAdView> onLoaded,
                            Consumer<LoadAdError> onFailed) {
        // Each call creates a fresh view; no view from an earlier load is reused.
        AdManagerAdView view = new AdManagerAdView(context);
        view.setAdUnitId(unit.getAdUnitId());
        view.setAdSizes(AdSize.BANNER);
        // The listener is attached before loadAd starts the request, so the result has somewhere
        // to go.
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                onLoaded.accept(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onFailed.accept(error);
            }
        });
        // The request carries no targeting or extras; only the unit id and the fixed banner size
        // shape it.
        view.loadAd(new AdManagerAdRequest.Builder().build());
    }
}

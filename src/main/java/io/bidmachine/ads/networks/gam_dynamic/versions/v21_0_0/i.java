/*
 * A rewarded waterfall ad. load asks Google's rewarded API for the unit and turns each outcome
 * into a dispatcher task carrying a holder of this ad and the handler.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.xk0;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallResultHandler;
import io.bidmachine.protobuf.Waterfall;

/** A GAM ad of this SDK version; its load callbacks reach the handler through the dispatcher. */
public class i extends CachedAd {
    public i(AdsFormat format, Waterfall.Configuration.AdUnit unit) {
        super(format, unit);
    }

    @Override
    public void load(Context context, WaterfallResultHandler handler) {
        // The holder takes the ad first and the handler second, the reverse of the interstitial's
        // holder.
        xk0 holder = new xk0(this, handler);
        // AdManagerAdRequest extends AdRequest, so an Ad Manager request can be passed to
        // RewardedAd.load.
        RewardedAd.load(context, unit.getAdUnitId(), new AdManagerAdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // Success goes to the dispatcher as code 26 with the ad, and failure as 25
                        // with the error; the ad itself is not kept on this object.
                        new com.mbridge.msdk.config.manager.d(26, holder, ad).run();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        new com.mbridge.msdk.config.manager.d(25, holder, error).run();
                    }
                });
    }
}

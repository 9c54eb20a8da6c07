/*
 * An interstitial waterfall ad. load asks Google's interstitial API for the unit with an empty
 * request and turns each outcome into a dispatcher task carrying a holder of the handler and this
 * ad.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.versions.v21_0_0.f;
import io.bidmachine.ads.networks.gam_dynamic.CachedAd;
import io.bidmachine.ads.networks.gam_dynamic.WaterfallResultHandler;
import io.bidmachine.protobuf.Waterfall;

/** A GAM ad of this SDK version; its load callbacks reach the handler through the dispatcher. */
public class g extends CachedAd {
    public g(AdsFormat format, Waterfall.Configuration.AdUnit unit) {
        super(format, unit);
    }

    @Override
    public void load(Context context, WaterfallResultHandler handler) {
        // This f is the imported gam.versions.v21_0_0 class, which takes the handler first and the
        // ad second, not this package's paid-event listener of the same name.
        f holder = new f(handler, this);
        AdManagerInterstitialAd.load(context, unit.getAdUnitId(), new AdManagerAdRequest.Builder().build(),
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {
                        // The loaded interstitial is not stored on this ad and reaches only the
                        // dispatcher, with code 22 for success and 23 for failure.
                        new com.mbridge.msdk.config.manager.d(22, holder, ad).run();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        new com.mbridge.msdk.config.manager.d(23, holder, error).run();
                    }
                });
    }
}

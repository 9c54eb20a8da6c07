// Stand-in for Google Mobile Ads' AdManagerInterstitialAd: a load is answered on the main looper, with an ad for a non-blank ad unit id.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.UUID;

public abstract class AdManagerInterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                AdManagerInterstitialAd ad = new AdManagerInterstitialAd() {
                };
                ad.responseInfo = new ResponseInfo(UUID.randomUUID().toString());
                callback.onAdLoaded(ad);
            }
        });
    }
}

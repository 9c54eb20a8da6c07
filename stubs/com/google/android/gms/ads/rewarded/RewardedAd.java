// Stand-in for Google Mobile Ads' RewardedAd: a load is answered on the main looper, with an ad for a non-blank ad unit id.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.UUID;

public abstract class RewardedAd {
    public ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                RewardedAd ad = new RewardedAd() {
                };
                ad.responseInfo = new ResponseInfo(UUID.randomUUID().toString());
                callback.onAdLoaded(ad);
            }
        });
    }
}

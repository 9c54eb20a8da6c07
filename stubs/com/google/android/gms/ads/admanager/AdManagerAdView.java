// Stand-in for Google Mobile Ads' AdManagerAdView: a banner view whose load is answered on the main looper, loaded for a non-blank ad unit id.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import java.util.UUID;

public final class AdManagerAdView extends BaseAdView {
    private String adUnitId;
    private AdSize[] adSizes;
    private AdListener adListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, which fetches an ad from its servers, this ignores the request and sizes and
     * succeeds for any non-blank unit id.
     */
    public void loadAd(AdManagerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty()) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                responseInfo = new ResponseInfo(UUID.randomUUID().toString());
                adListener.onAdLoaded();
            }
        });
    }
}

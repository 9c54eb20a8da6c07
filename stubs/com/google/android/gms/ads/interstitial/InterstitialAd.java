// Stand-in for Google Mobile Ads' InterstitialAd: its response info.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    public ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}

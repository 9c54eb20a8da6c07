// Stand-in for Google Mobile Ads' RewardedAd: its response info.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.ResponseInfo;

public abstract class RewardedAd {
    public ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}

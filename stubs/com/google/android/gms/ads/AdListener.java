// Stand-in for Google Mobile Ads' AdListener: told whether an ad view's load ended loaded or failed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

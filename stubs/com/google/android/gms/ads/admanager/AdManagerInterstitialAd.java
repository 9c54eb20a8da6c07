// Stand-in for Google Mobile Ads' AdManagerInterstitialAd.
package com.google.android.gms.ads.admanager;

public abstract class AdManagerInterstitialAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
}

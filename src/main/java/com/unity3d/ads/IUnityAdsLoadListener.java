package com.unity3d.ads;

/** Hears how an ad load ends. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}

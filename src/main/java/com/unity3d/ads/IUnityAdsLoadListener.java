package com.unity3d.ads;

/** Hears how an ad load ends; each callback does nothing unless overridden. */
public interface IUnityAdsLoadListener {
    default void onUnityAdsAdLoaded(String placementId) {
    }

    default void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}

package com.unity3d.ads

/** Told how an ad load ended. */
public interface IUnityAdsLoadListener {
    public fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?)
}

package com.unity3d.ads

/** Told how an ad show ended. */
public interface IUnityAdsShowListener {
    public fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?)
}

package com.unity3d.ads

/** Told how SDK initialization ended. */
public interface IUnityAdsInitializationListener {
    public fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?)
}

package com.unity3d.ads;

/** Hears how the SDK init ends. */
public interface IUnityAdsInitializationListener {
    void onInitializationFailed(String message);
}

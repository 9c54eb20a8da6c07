package com.unity3d.ads;

/** Hears how the SDK init ends; each callback does nothing unless overridden. */
public interface IUnityAdsInitializationListener {
    default void onInitializationFailed(String message) {
    }

    default void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}

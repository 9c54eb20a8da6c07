package com.unity3d.services.core.properties;

/** SDK properties: tells init listeners of the outcome. */
public class SdkProperties {
    public static void notifyInitializationFailed(com.unity3d.ads.IUnityAdsInitializationListener listener,
                         com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
        if (listener != null) {
            listener.onInitializationFailed(error, message);
        }
    }

    public static void notifyInitializationFailed(com.unity3d.ads.IUnityAdsInitializationListener listener, String message) {
        listener.onInitializationFailed(message);
    }

    public static void notifyInitializationFailed(com.unity3d.ads.InitializationListener listener, String message) {
        listener.onInitializationFailed(message);
    }

    public static void notifyInitializationComplete(com.unity3d.ads.InitializationListener listener) {
        listener.onInitializationComplete();
    }
}

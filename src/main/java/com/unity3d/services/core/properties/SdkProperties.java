package com.unity3d.services.core.properties;

/** SDK properties: tells init listeners of the outcome. */
public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener listener,
                         com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
        if (listener != null) {
            listener.onInitializationFailed(error, message);
        }
    }

    public static void b(com.unity3d.ads.IUnityAdsInitializationListener listener, String message) {
        listener.onInitializationFailed(message);
    }

    public static void c(com.unity3d.ads.InitializationListener listener, String message) {
        listener.onInitializationFailed(message);
    }

    public static void e(com.unity3d.ads.InitializationListener listener) {
        listener.onInitializationComplete();
    }
}

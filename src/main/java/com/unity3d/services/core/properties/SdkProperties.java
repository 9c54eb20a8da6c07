/*
 * Passes the SDK's initialization outcome to a listener. Three overloads report failure, with or
 * without an error code, to either listener interface, and one reports completion.
 */
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;

/** SDK properties: tells init listeners of the outcome. */
public class SdkProperties {
    public static void notifyInitializationFailed(IUnityAdsInitializationListener listener,
                                                  UnityAds.UnityAdsInitializationError error, String message) {
        // A null listener is accepted here, and nothing is notified.
        if (listener != null) {
            listener.onInitializationFailed(error, message);
        }
    }

    public static void notifyInitializationFailed(IUnityAdsInitializationListener listener, String message) {
        // This overload sends only the message, with no error code.
        listener.onInitializationFailed(message);
    }

    public static void notifyInitializationFailed(InitializationListener listener, String message) {
        listener.onInitializationFailed(message);
    }

    public static void notifyInitializationComplete(InitializationListener listener) {
        listener.onInitializationComplete();
    }
}

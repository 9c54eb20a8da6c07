package com.unity3d.services.core.properties

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

/** SDK-wide state; its statics deliver the initialization outcome to listeners. */
public object SdkProperties {
    @JvmStatic
    public fun a(listener: IUnityAdsInitializationListener?, error: UnityAds.UnityAdsInitializationError?, message: String?) {
        listener?.onInitializationFailed(error, message)
    }
}

package com.moloco.sdk.internal.unity_bridge

/** Unity's side of an ad show: told per ad unit how the show went. */
interface MolocoUnityShowCallback {
    fun onAdShowSuccess(adUnitId: String)

    fun onAdShowFailed(adUnitId: String, error: String)

    fun onAdClicked(adUnitId: String)

    fun onAdHidden(adUnitId: String)
}

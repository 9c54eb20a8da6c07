package com.moloco.sdk.internal.unity_bridge

/** Unity's side of an ad load: told per placement whether it loaded. */
interface MolocoUnityLoadCallback {
    fun onAdLoadSuccess(placementId: String)

    fun onAdLoadFailed(placementId: String, error: String)
}

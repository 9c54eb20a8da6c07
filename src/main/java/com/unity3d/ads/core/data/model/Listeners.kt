/*
 * Callbacks for one show's events, each given the placement id; UnityAdsImplementation keeps them
 * under the object id, or the placement id when none is set.
 */
package com.unity3d.ads.core.data.model

import com.unity3d.ads.UnityAds

/**
 * Show events of one placement.
 */
interface Listeners {
    fun onClick(placementId: String)

    fun onComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState)

    /**
     * Also called before initialization, with NOT_INITIALIZED and a message.
     */
    fun onError(placementId: String, error: UnityAds.UnityAdsShowError, message: String)

    fun onLeftApplication(placementId: String)

    fun onRewarded(placementId: String)

    fun onStart(placementId: String)
}

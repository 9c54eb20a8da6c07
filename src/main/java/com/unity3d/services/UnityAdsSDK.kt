/*
 * Forwards a show to the single shared UnityAdsImplementation.
 */
package com.unity3d.services

import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.services.ads.UnityAdsImplementation

/**
 * Entry of the SDK's show path.
 */
class UnityAdsSDK {
    fun show(placementId: String, showOptions: UnityAdsShowOptions, listeners: Listeners) {
        // Before initialization the listeners get NOT_INITIALIZED through onError; after it they
        // are kept for the player's events.
        UnityAdsImplementation.getInstance().show(placementId, showOptions, listeners)
    }
}

package com.unity3d.services.ads

import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.Listeners
import com.unity3d.ads.core.domain.InternalLoadListener
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's load and show requests. The ad service is not part of the app: a load waits here, by
 * placement, for the service's answer; a show keeps its listeners, by object id, for the player's
 * events.
 */
class UnityAdsImplementation private constructor() {
    @Volatile
    var initialized = false

    val loads = ConcurrentHashMap<String, Pair<UnityAdsLoadOptions, InternalLoadListener>>()
    val shows = ConcurrentHashMap<String, Listeners>()

    fun initialize() {
        initialized = true
    }

    fun load(placementId: String, options: UnityAdsLoadOptions, listener: InternalLoadListener) {
        check(initialized) { "Unity Ads is not initialized" }
        loads[placementId] = options to listener
    }

    fun show(placementId: String, options: UnityAdsShowOptions, listeners: Listeners) {
        if (!initialized) {
            listeners.onError(placementId, UnityAds.UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized")
            return
        }
        shows[options.objectId ?: placementId] = listeners
    }

    companion object {
        private val instance = UnityAdsImplementation()

        @JvmStatic
        fun getInstance(): UnityAdsImplementation = instance
    }
}

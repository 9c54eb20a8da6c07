/*
 * Bridges Unity calls to the interstitial SDK: createAd creates an instance, loads it with the
 * given markup, and caches it under its placement id once loading succeeds; showAd shows the
 * cached ad. Every result goes back through a Handler bound to the Looper of the thread that made
 * the call, so each Unity callback runs on that thread. The adCache is the only state shared
 * between loading and showing, so showAd succeeds only after a load has put that placement in the
 * cache. The companion functions send the same failure reports directly, without a Handler.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import android.os.Looper
import cache.AdCache
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.publisher.Moloco
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

/**
 * Internal bridge between Unity's static API and Moloco's interstitial SDK.
 * The bridge is responsible to provide methods for loading interstitial and other states.
 *
 */
internal class InterstitialAdBridge {

    /**
     * Keyed by placement id; written only by InterstitialLoadListener on load success, and read by
     * both loadAdForCreatedInstance and showAd.
     */
    private val adCache = AdCache()

    fun createAd(gameId: String, placementId: String, adm: String, callback: MolocoUnityLoadCallback) {
        // createHandler throws IllegalStateException when the calling thread has no Looper, so
        // createAd must be called from a Looper thread such as the main thread.
        val handler = createHandler()!!

        // The handler is captured here so the create result, which may arrive on another thread,
        // is posted back to the caller's thread.
        Moloco.createInterstitial(MediationInfo(gameId), placementId) { interstitialAd, error ->
            loadOrReportError(
                handler,
                callback,
                placementId,
                adm,
                interstitialAd,
                error
            )
        }
    }

    private fun loadOrReportError(handler: Handler, callback: MolocoUnityLoadCallback, placementId: String, adm: String, interstitialAd: InterstitialAd?, error: MolocoAdError.AdCreateError?) {
        // On a create error nothing is loaded and the error text is posted; otherwise the instance
        // is expected to be non-null, and the !! throws if it is not.
        if (error != null) {
            handler.post {
                callback.onAdLoadFailed(placementId, error.toString())
            }
        } else {
            loadAdForCreatedInstance(placementId, adm, interstitialAd!!, handler, callback)
        }
    }

    /**
     * Loads an interstitial ad for a created instance.
     */
    private fun loadAdForCreatedInstance(
        placementId: String,
        adm: String,
        interstitialAd: InterstitialAd,
        handler: Handler,
        callback: MolocoUnityLoadCallback
    ) {
        // A cached ad that is still loaded wins: success is posted and the newly created instance
        // is returned from without being loaded. A cached ad that is not loaded is destroyed
        // before the new load.
        adCache[placementId]?.let { cachedAd ->
            if (cachedAd.isLoaded) {
                // report success and keep the already loaded ad
                handler.post {
                    callback.onAdLoadSuccess(placementId)
                }
                return
            } else {
                // clean up outdated instance
                cachedAd.destroy()
            }
        }
        // The listener carries this instance, so the cache changes only when this load succeeds.
        interstitialAd.load(adm, InterstitialLoadListener(this, placementId, interstitialAd, handler, callback))
    }

    /**
     * Shows a loaded interstitial ad.
     * @param placementId The placement id to show.
     * @param callback the callback with the playback status of the ad show.
     */
    fun showAd(placementId: String, callback: MolocoUnityShowCallback) {
        val handler = createHandler()!!

        val interstitialAd = adCache[placementId]
        if (interstitialAd != null && interstitialAd.isLoaded) {
            interstitialAd.show(InterstitialShowListener(handler, callback))
        } else {
            // A cached ad that exists but is not loaded is destroyed here, and the caller is told
            // the show failed.
            interstitialAd?.destroy()
            handler.post { callback.onAdShowFailed(placementId, "Ad cannot be shown as it was not loaded") }
        }
    }

    private class InterstitialLoadListener(
        private val interstitialAdBridge: InterstitialAdBridge,
        private val placementId: String,
        private val interstitialAd: InterstitialAd,
        private val handler: Handler,
        private val callback: MolocoUnityLoadCallback
    ) : AdLoad.Listener {
        override fun onAdLoadSuccess(ad: MolocoAd) {
            // The cache write comes before the post, so a showAd issued from Unity's success
            // callback finds the ad.
            interstitialAdBridge.adCache.put(placementId, interstitialAd)
            handler.post {
                callback.onAdLoadSuccess(placementId)
            }
        }

        override fun onAdLoadFailed(error: MolocoAdError) {
            handler.post {
                callback.onAdLoadFailed(placementId, error.toString())
            }
        }
    }

    private class InterstitialShowListener(
        private val handler: Handler,
        private val callback: MolocoUnityShowCallback
    ) : InterstitialAdShowListener {
        override fun onAdShowSuccess(ad: MolocoAd) {
            // Show callbacks report the ad's adUnitId instead of the placementId that was passed
            // to showAd.
            handler.post { callback.onAdShowSuccess(ad.adUnitId) }
        }

        override fun onAdShowFailed(error: MolocoAdError) {
            handler.post {
                callback.onAdShowFailed(
                    error.adUnitId,
                    error.toString()
                )
            }
        }

        override fun onAdClicked(ad: MolocoAd) {
            handler.post { callback.onAdClicked(ad.adUnitId) }
        }

        override fun onAdHidden(ad: MolocoAd) {
            handler.post { callback.onAdHidden(ad.adUnitId) }
        }
    }

    /**
     * The failure reports the bridge posts to Unity, for Unity's merged callback runnables that post
     * them on their own.
     */
    companion object {
        /**
         * These reports invoke the callback directly on the current thread; the !! on the nullable
         * parameters throws if either is null.
         */
        @JvmStatic
        fun reportCreateFailed(callback: MolocoUnityLoadCallback?, placementId: String?, error: MolocoAdError.AdCreateError?) =
            callback!!.onAdLoadFailed(placementId!!, error.toString())

        @JvmStatic
        fun reportLoadFailed(callback: MolocoUnityLoadCallback?, placementId: String?, error: MolocoAdError?) =
            callback!!.onAdLoadFailed(placementId!!, error.toString())

        @JvmStatic
        fun reportNotLoaded(callback: MolocoUnityShowCallback, placementId: String) =
            callback.onAdShowFailed(placementId, "Ad cannot be shown as it was not loaded")

        @JvmStatic
        fun reportShowFailed(callback: MolocoUnityShowCallback, error: MolocoAdError) =
            callback.onAdShowFailed(error.adUnitId, error.toString())
    }

    private fun createHandler(): Handler? {
        val looper: Looper
        // checkNotNull throws IllegalStateException with this message when the current thread has
        // not called Looper.prepare().
        checkNotNull(Looper.myLooper()) { "Can't create handler inside thread " + Thread.currentThread() + " that has not called Looper.prepare()" }
            .also { looper = it }
        return Handler(looper)
    }
}

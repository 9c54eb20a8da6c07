// Stand-in for the Moloco publisher API's interstitial ad (com.moloco.sdk.publisher): loads from a non-blank bid response, shows once.
package com.moloco.sdk.publisher

class InterstitialAd(val adUnitId: String) : AdLoad {
    override var isLoaded: Boolean = false
        private set
    var isDestroyed: Boolean = false
        private set

    override fun load(bidResponseJson: String, listener: AdLoad.Listener?) {
        if (isDestroyed || bidResponseJson.isBlank()) {
            listener?.onAdLoadFailed(MolocoAdError(adUnitId, "No ad to load"))
            return
        }
        isLoaded = true
        listener?.onAdLoadSuccess(MolocoAd(adUnitId))
    }

    fun show(listener: InterstitialAdShowListener?) {
        if (!isLoaded) {
            listener?.onAdShowFailed(MolocoAdError(adUnitId, "Ad is not loaded"))
            return
        }
        isLoaded = false
        // Shows nothing and never calls onAdHidden, unlike the Moloco SDK, which reports when the
        // full-screen ad closes.
        listener?.onAdShowSuccess(MolocoAd(adUnitId))
    }

    fun destroy() {
        isLoaded = false
        isDestroyed = true
    }
}

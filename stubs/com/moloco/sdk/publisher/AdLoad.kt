// Stand-in for the Moloco publisher API's ad load contract (com.moloco.sdk.publisher).
package com.moloco.sdk.publisher

interface AdLoad {
    val isLoaded: Boolean

    fun load(bidResponseJson: String, listener: Listener?)

    interface Listener {
        fun onAdLoadSuccess(molocoAd: MolocoAd)

        fun onAdLoadFailed(molocoAdError: MolocoAdError)
    }
}

// Stand-in for the Moloco publisher API's interstitial show listener (com.moloco.sdk.publisher).
package com.moloco.sdk.publisher

interface InterstitialAdShowListener {
    fun onAdShowSuccess(molocoAd: MolocoAd)

    fun onAdShowFailed(molocoAdError: MolocoAdError)

    fun onAdClicked(molocoAd: MolocoAd)

    fun onAdHidden(molocoAd: MolocoAd)
}

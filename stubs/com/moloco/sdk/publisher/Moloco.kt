// Stand-in for the Moloco publisher API's entry point (com.moloco.sdk.publisher): creates interstitials for non-blank ad units.
package com.moloco.sdk.publisher

object Moloco {
    fun createInterstitial(
        mediationInfo: MediationInfo,
        adUnitId: String,
        callback: (InterstitialAd?, MolocoAdError.AdCreateError?) -> Unit,
    ) {
        if (adUnitId.isBlank()) {
            callback(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID)
        } else {
            callback(InterstitialAd(adUnitId), null)
        }
    }
}

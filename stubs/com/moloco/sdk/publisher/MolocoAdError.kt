// Stand-in for the Moloco publisher API's ad error (com.moloco.sdk.publisher): ad unit and description.
package com.moloco.sdk.publisher

data class MolocoAdError(val adUnitId: String, val description: String) {
    enum class AdCreateError { INVALID_AD_UNIT_ID }
}

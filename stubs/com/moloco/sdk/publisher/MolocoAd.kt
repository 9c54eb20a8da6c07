// Stand-in for the Moloco publisher API's ad handle (com.moloco.sdk.publisher): names its ad unit.
package com.moloco.sdk.publisher

data class MolocoAd(val adUnitId: String)

package com.moloco.sdk.publisher

/** The ad formats the SDK serves. */
enum class AdFormatType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
}

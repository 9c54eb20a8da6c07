package io.bidmachine

/** The format an ad is placed in. */
enum class AdsFormat {
    Banner,
    Interstitial,
    Rewarded,
    Native,
}

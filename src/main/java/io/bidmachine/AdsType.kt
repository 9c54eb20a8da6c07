/*
 * The ad types; each AdsFormat pairs its server name with one of these.
 */
package io.bidmachine

enum class AdsType {
    Banner,
    Interstitial,
    Rewarded,
    Native;

    fun getName(): String = name
}

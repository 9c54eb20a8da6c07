/*
 * The kinds of creative an interstitial or rewarded ad format may contain.
 */
package io.bidmachine

enum class AdContentType {
    All,
    Static,
    Video,
}

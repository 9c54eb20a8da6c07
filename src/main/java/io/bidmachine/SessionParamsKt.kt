/*
 * Maps each AdsType to a fixed integer id, from Banner 0 through Native 3.
 */
@file:JvmName("SessionParamsKt")

package io.bidmachine

internal val AdsType.adsTypeId
    get() = when (this) {
            AdsType.Banner -> 0
            AdsType.Interstitial -> 1
            AdsType.Rewarded -> 2
            AdsType.Native -> 3
        }

package io.bidmachine

/**
 * The kind of ad requested and what it may contain.
 */
sealed class AdFormat {
    class BannerAdSize(val width: Int, val height: Int, val isAdaptive: Boolean)

    class Banner(val bannerAdSize: BannerAdSize) : AdFormat()

    class Interstitial(val adContentType: AdContentType) : AdFormat()

    class Rewarded(val adContentType: AdContentType) : AdFormat()

    class Native(val mediaAssetTypes: Collection<MediaAssetType>) : AdFormat()
}

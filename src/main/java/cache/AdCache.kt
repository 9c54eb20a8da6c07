/*
 * Keeps the latest interstitial ad per placement id in a ConcurrentHashMap; get returns null for a
 * placement with nothing stored.
 */
package cache

import com.moloco.sdk.publisher.InterstitialAd
import java.util.concurrent.ConcurrentHashMap

/** Interstitial ads kept per placement. */
class AdCache {
    private val ads = ConcurrentHashMap<String, InterstitialAd>()

    operator fun get(placementId: String): InterstitialAd? = ads[placementId]

    fun put(placementId: String, ad: InterstitialAd) {
        ads[placementId] = ad
    }
}

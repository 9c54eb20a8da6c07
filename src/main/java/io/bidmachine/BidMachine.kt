package io.bidmachine

import android.content.Context

/** The SDK entry; bid token requests wait here until the SDK's session can answer them. */
object BidMachine {
    @JvmField
    val tokenRequests = java.util.concurrent.CopyOnWriteArrayList<Triple<BidTokenCallback?, Context?, AdPlacementConfig?>>()

    @JvmStatic
    fun b(callback: BidTokenCallback?, context: Context?, config: AdPlacementConfig?) {
        tokenRequests.add(Triple(callback, context, config))
    }
}

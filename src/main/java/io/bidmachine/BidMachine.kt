package io.bidmachine

import android.content.Context

/** The SDK entry; bid token requests wait here until the SDK's session can answer them. */
object BidMachine {
    @JvmField
    val tokenRequests = java.util.concurrent.CopyOnWriteArrayList<Triple<BidTokenCallback?, Context?, AdPlacementConfig?>>()

    /** Log text: a step and the values it concerns. */
    @JvmStatic
    fun f(step: String?, values: List<*>?): String = "$step: $values"

    @JvmStatic
    fun b(callback: BidTokenCallback?, context: Context?, config: AdPlacementConfig?) {
        tokenRequests.add(Triple(callback, context, config))
    }
}

package io.bidmachine

/** Receives a bid token. */
fun interface BidTokenCallback {
    fun onCallback(bidToken: String)
}

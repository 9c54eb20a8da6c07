package com.moloco.sdk.internal.bidsession

/** One bid session: its id, and when it started and was last touched. */
internal data class BidSession(
    val sessionId: String,
    val createdAtMs: Long,
    val updatedAtMs: Long,
)

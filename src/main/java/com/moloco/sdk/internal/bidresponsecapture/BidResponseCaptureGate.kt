package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.internal.MolocoLogger
import java.util.concurrent.atomic.AtomicInteger

internal class BidResponseCaptureGate(
    private val configProvider: () -> BidResponseCaptureConfig,
    private val randomSource: () -> Double = Math::random,
) {
    /** Counts upload slots reserved in this SDK session. */
    private val uploadCount: AtomicInteger = AtomicInteger(0)

    /**
     * Applies the current activation, endpoint, sampling, and cap gates.
     * Returns the config to use for the upload when all gates pass, or null when the upload is skipped.
     */
    fun captureIfEligible(rawBidResponse: String?): BidResponseCaptureConfig? {
        if (rawBidResponse.isNullOrBlank()) {
            return skipCapture("no raw bid response captured")
        }

        val config = configProvider()
        if (!config.enabled) {
            return skipCapture("disabled; init response had no bid_response_collection_config")
        }
        if (config.uploadUrl.isBlank()) {
            return skipCapture("enabled but upload_url is blank")
        }
        // With sampleRate 0.25, draws in [0, 0.25) pass, about a quarter of calls. A rate of 0.0
        // never passes; with Math.random, 1.0 always does.
        val draw = randomSource()
        if (draw >= config.sampleRate) {
            return skipCapture("sampled out (draw=$draw, sample_rate=${config.sampleRate})")
        }
        // The cap is checked last, so skipped or sampled-out calls never use up a slot.
        if (!tryReserveUpload(config.maxUploadsPerSession)) {
            return skipCapture("cap of ${config.maxUploadsPerSession} reached")
        }

        return config
    }

    /** Atomically reserves one upload slot; returns false once the cap is reached. */
    private fun tryReserveUpload(maxUploadsPerSession: Int): Boolean {
        // Retries compare-and-set under contention, so callers never reserve past the cap they
        // check. Slots are never released, and a cap of 0 or less rejects all.
        while (true) {
            val current = uploadCount.get()
            if (current >= maxUploadsPerSession) return false
            if (uploadCount.compareAndSet(current, current + 1)) return true
        }
    }

    private fun skipCapture(reason: String): BidResponseCaptureConfig? {
        MolocoLogger.debug("BidResponseCaptureGate", "Skipping bid response upload: $reason")
        return null
    }
}

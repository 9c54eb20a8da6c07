/*
 * Builds the bid-response capture settings from the SDK init response, with a disabled default and
 * an optional fallback that wins whenever it is enabled. fromResponseOr chooses between the two,
 * while fromResponse copies the server fields and substitutes the default upload cap when the
 * server leaves it unset.
 */
package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.Init

internal data class BidResponseCaptureConfig(
    val enabled: Boolean,
    val uploadUrl: String,
    val sampleRate: Double,
    val maxUploadsPerSession: Int,
) {
    companion object {
        /** Default configuration, with capture disabled. */
        internal val DEFAULT: BidResponseCaptureConfig = BidResponseCaptureConfig(
            enabled = false,
            uploadUrl = DEFAULT_UPLOAD_URL,
            sampleRate = 0.0,
            maxUploadsPerSession = DEFAULT_MAX_UPLOADS,
        )

        fun getDefault(): BidResponseCaptureConfig = DEFAULT

        /** Default upload endpoint. */
        internal const val DEFAULT_UPLOAD_URL: String =
            "https://sdkmetrics.example/v1/sdk/upload/bid_response"

        /** Upload cap used when the response leaves it unset (0). */
        internal const val DEFAULT_MAX_UPLOADS: Int = 10

        /** Enables capture with the fallback endpoint, or returns the default when that endpoint is blank. */
        fun fallback(): BidResponseCaptureConfig {
            val fallbackUploadUrl = ""
            if (fallbackUploadUrl.isBlank()) {
                return getDefault()
            }
            // A non-blank fallback turns capture on with sample rate 1.00, so a draw from
            // Math.random, which is always below 1, is never sampled out by the gate.
            return getDefault().copy(
                enabled = true,
                uploadUrl = fallbackUploadUrl,
                sampleRate = 1.00,
            )
        }

        fun fromResponse(sdkInitResponse: Init.SDKInitResponse?): BidResponseCaptureConfig {
            // A null response, or one without the collection config, gives the disabled default.
            val config = sdkInitResponse
                ?.takeIf { it.hasBidResponseCollectionConfig() }
                ?.bidResponseCollectionConfig
                ?: return getDefault()

            // A server cap of 0 becomes DEFAULT_MAX_UPLOADS: 0 gives 10, while 3 stays 3.
            return BidResponseCaptureConfig(
                enabled = config.enabled,
                uploadUrl = config.uploadUrl,
                sampleRate = config.sampleRate,
                maxUploadsPerSession = if (config.maxUploadsPerSession == 0) DEFAULT_MAX_UPLOADS else config.maxUploadsPerSession,
            )
        }

        /** Returns [fallbackConfig] when it is enabled, otherwise the config read from the response. */
        fun fromResponseOr(
            sdkInitResponse: Init.SDKInitResponse?,
            fallbackConfig: BidResponseCaptureConfig = fallback(),
        ): BidResponseCaptureConfig {
            // An enabled fallback overrides the server config entirely, even when the response
            // disables capture.
            return if (fallbackConfig.enabled) {
                fallbackConfig
            } else {
                fromResponse(sdkInitResponse)
            }
        }
    }
}

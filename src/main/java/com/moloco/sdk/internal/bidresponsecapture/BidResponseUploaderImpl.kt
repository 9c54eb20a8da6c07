/*
 * Captures bid responses by posting them as JSON to a configured upload URL without making the
 * caller wait. capture asks the gate for a config, and only when it gets one and the response is
 * non-null does it launch post on the injected scope and return that Job. post builds and
 * serializes the request body, sends it with a 5,000 ms timeout, and records an attempt metric.
 * Unless the call is cancelled, it then also records a success or a failure metric, each tagged
 * with the lowercased ad format name. Upload errors are logged rather than thrown, but
 * cancellation is passed on.
 */
package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.CountMetric
import com.moloco.sdk.internal.client_metrics_data.MetricTag
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.xenoss.sdkdevkit.android.core.timeout
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Uploads a bid response to the capture endpoint. The upload runs in a coroutine launched on
 * [scope], so callers do not wait for it.
 */
internal class BidResponseUploaderImpl(
    private val client: HttpClient,
    private val captureGate: BidResponseCaptureGate,
    private val publisherIdProvider: () -> String?,
    private val scope: CoroutineScope = BidResponseCaptureScope.scope,
) : BidResponseCapturer {

    /**
     * Sends a single upload request and records attempt, success and failure metrics.
     * Errors other than cancellation are logged and not rethrown.
     */
    suspend fun post(
        config: BidResponseCaptureConfig,
        rawBidResponse: String,
        errorCode: Int,
        adFormatType: AdFormatType,
        metricsRecorder: MetricsRecorder,
    ) {
        // The attempt is recorded before the try block, so it stays counted even when building the
        // payload or sending the request throws later.
        recordUploadMetric(metricsRecorder, CountMetric.BidResponseUploadAttempt, adFormatType)
        try {
            val payload = UploadBidResponseRequest(
                rawBidResponse = rawBidResponse,
                errorCode = errorCode,
                // Blank publisher ids are sent as null.
                publisherId = publisherIdProvider()?.takeIf { it.isNotBlank() },
            )
            // The default Json instance does not encode properties that still hold their default
            // value, so a null publisherId leaves the publisher_id key out of the body entirely.
            val requestBody = Json.encodeToString(UploadBidResponseRequest.serializer(), payload)

            MolocoLogger.info(
                TAG,
                "POST bid response → ${config.uploadUrl} (${rawBidResponse.length} chars, error_code=$errorCode)",
            )

            val response = client.post(config.uploadUrl) {
                setBody(requestBody)
                contentType(ContentType.Application.Json)
                timeout = TIMEOUT_MS
            }

            val code = response.status.value
            MolocoLogger.info(TAG, "Bid response upload response: $code")

            // Any 2xx status counts as success, so 204 succeeds. A response that returns normally
            // with a status such as 302 or 500 is counted as a failure without throwing.
            if (code in 200..299) {
                recordUploadMetric(metricsRecorder, CountMetric.BidResponseUploadSuccess, adFormatType)
            } else {
                recordUploadMetric(metricsRecorder, CountMetric.BidResponseUploadFailure, adFormatType)
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // This catch must come before the Exception catch, because CancellationException is
            // itself an Exception. Rethrowing lets the launched job end as cancelled instead of
            // being logged and counted as a failed upload.
            throw e
        } catch (e: Exception) {
            MolocoLogger.error(TAG, "Bid response upload failed", e)
            recordUploadMetric(metricsRecorder, CountMetric.BidResponseUploadFailure, adFormatType)
        }
    }

    override fun capture(
        bidResponse: String?,
        errorCode: Int,
        adFormatType: AdFormatType,
        metricsRecorder: MetricsRecorder
    ): Job? {
        try {
            val config = captureGate.captureIfEligible(bidResponse)
            // A null return tells the caller that no upload was scheduled, whether the gate
            // declined or there was no response to send.
            if (config == null || bidResponse == null) return null
            return scope.launch {
                post(
                    config = config,
                    rawBidResponse = bidResponse,
                    errorCode = errorCode,
                    adFormatType = adFormatType,
                    metricsRecorder = metricsRecorder,
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable means neither the gate nor launch can make capture throw to its
            // caller; any failure there only produces a log entry and null.
            MolocoLogger.error(TAG, "Failed to schedule bid response upload", e)
            return null
        }
    }

    private fun recordUploadMetric(
        metricsRecorder: MetricsRecorder,
        event: CountMetric,
        adFormatType: AdFormatType,
    ) {
        val dimensionName = MetricTag.AdType.tagName
        // The dimension value is the enum constant's name in lower case, so a constant named
        // BANNER is tagged as banner.
        val adFormatTypeValue = adFormatType.name.lowercase()
        val countEvent = CountEvent(event.eventName).withTag(dimensionName, adFormatTypeValue)
        metricsRecorder.recordCountEvent(countEvent)
    }

    /**
     * JSON body of the upload request; each [SerialName] is the JSON key of its field.
     */
    @Serializable
    private data class UploadBidResponseRequest(
        @SerialName("raw_bid_response") val rawBidResponse: String,
        @SerialName("error_code") val errorCode: Int,
        @SerialName("publisher_id") val publisherId: String? = null,
    )

    private companion object {
        const val TAG = "BidResponseUploader"
        /**
         * The request timeout in milliseconds, applied to each upload POST.
         */
        const val TIMEOUT_MS = 5_000L
    }
}

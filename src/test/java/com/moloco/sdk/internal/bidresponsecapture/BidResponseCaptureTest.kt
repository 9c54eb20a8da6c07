/*
 * Covers bid response capture: BidResponseCaptureConfig read from an init response,
 * BidResponseCaptureGate deciding per body whether to capture, and BidResponseUploaderImpl posting
 * the body and recording metrics. The gate takes its config and random draw as lambdas, so the
 * test can change them between calls. The uploader gets the gate, a MockEngine client with
 * HttpTimeout installed and an unconfined scope; capture returns a Job that the test joins before
 * it reads the requests and metrics.
 */
package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.Init
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.publisher.AdFormatType
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidResponseCaptureTest {
    /**
     * One response with capture enabled, an upload URL and sample rate 0.5 feeds all three tests.
     */
    private val response = Init.SDKInitResponse.newBuilder().setBidResponseCollectionConfig(
        Init.SDKInitResponse.BidResponseCollectionConfig.newBuilder()
            .setEnabled(true).setUploadUrl("https://capture.test/up").setSampleRate(0.5)
    ).build()

    @Test
    fun configComesFromResponseOrDisabledDefault() {
        val config = BidResponseCaptureConfig.fromResponse(response)
        // The fourth value, 10, is not set in the response, so fromResponse must supply it.
        assertEquals(BidResponseCaptureConfig(true, "https://capture.test/up", 0.5, 10), config)
        // A response without a capture config yields the same config as getDefault.
        assertEquals(BidResponseCaptureConfig.getDefault(), BidResponseCaptureConfig.fromResponse(Init.SDKInitResponse.getDefaultInstance()))
        assertFalse(BidResponseCaptureConfig.fallback().enabled)
        assertEquals(config, BidResponseCaptureConfig.fromResponseOr(response))
    }

    @Test
    fun gateChecksBodyEnabledUrlSampleAndCap() {
        val config = BidResponseCaptureConfig.fromResponse(response).copy(maxUploadsPerSession = 1)
        // draw replaces the random sample: 0.7 is above the 0.5 sample rate, so the first "{}" is
        // refused, and 0.1 is below it, so the next one passes.
        var draw = 0.7
        val gate = BidResponseCaptureGate({ config }, { draw })
        // A blank body is refused even though it is not empty.
        assertNull(gate.captureIfEligible(" "))
        assertNull(gate.captureIfEligible("{}"))
        draw = 0.1
        assertEquals(config, gate.captureIfEligible("{}"))
        // maxUploadsPerSession is 1, so after one capture the next eligible body is refused.
        assertNull(gate.captureIfEligible("{}"))
        // A disabled config or an empty URL makes the gate refuse even with a draw of 0.0, below
        // the 0.5 sample rate.
        assertNull(BidResponseCaptureGate({ config.copy(enabled = false) }, { 0.0 }).captureIfEligible("{}"))
        assertNull(BidResponseCaptureGate({ config.copy(uploadUrl = "") }, { 0.0 }).captureIfEligible("{}"))
    }

    @Test
    fun uploaderPostsBodyWithTimeoutAndCountsResult() {
        val requests = mutableListOf<HttpRequestData>()
        var status = HttpStatusCode.OK
        // status is read each time the mock answers, so changing it later changes the next
        // response.
        val client = HttpClient(MockEngine { requests += it; respond("", status) }) { install(HttpTimeout) }
        // A sample rate of 1.0 keeps the gate's own random draw from refusing these captures.
        val config = BidResponseCaptureConfig.fromResponse(response).copy(sampleRate = 1.0)
        val uploader = BidResponseUploaderImpl(client, BidResponseCaptureGate({ config }), { " " }, CoroutineScope(Dispatchers.Unconfined))
        val metrics = MetricsRecorder.withNoMediation()
        // capture returns a Job, joined so the request and its metrics are done before the
        // assertions run.
        runBlocking { uploader.capture("{\"bid\":1}", 3, AdFormatType.BANNER, metrics)!!.join() }
        val request = requests.single()
        assertEquals("https://capture.test/up", request.url.toString())
        // The raw response goes in as a JSON string field next to error code 3.
        assertEquals("""{"raw_bid_response":"{\"bid\":1}","error_code":3}""", (request.body as TextContent).text)
        // Each upload request must carry a 5,000 ms request timeout.
        assertEquals(5_000L, request.getCapabilityOrNull(HttpTimeoutCapability)!!.requestTimeoutMillis)
        status = HttpStatusCode.InternalServerError
        runBlocking { uploader.capture("x", 0, AdFormatType.NATIVE, metrics)!!.join() }
        // Each capture records an attempt, then success for the 200 answer or failure for the 500
        // one.
        assertEquals(
            listOf("bid_response_upload_attempt", "bid_response_upload_success", "bid_response_upload_attempt", "bid_response_upload_failure"),
            metrics.recordedCountEvents.map { it.name },
        )
        // The ad type tag is the format's name in lower case, NATIVE giving "native".
        assertEquals(mapOf("ad_type" to "native"), metrics.recordedCountEvents.last().tags)
        // A null body makes capture return null instead of a Job.
        assertNull(uploader.capture(null, 0, AdFormatType.BANNER, metrics))
    }
}

package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.internal.error.crash.data.network.CrashReportNetworkDataSourceImpl
import com.moloco.sdk.internal.error.crash.data.network.SendResult
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.headersOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class CrashReportNetworkDataSourceTest {
    private fun send(status: Int = 200, headers: Map<String, String> = emptyMap(), fail: Throwable? = null, seen: (HttpRequestData) -> Unit = {}): SendResult {
        val engine = MockEngine { request ->
            seen(request)
            fail?.let { throw it }
            respond("", HttpStatusCode.fromValue(status), headersOf(*headers.map { it.key to listOf(it.value) }.toTypedArray()))
        }
        val client = HttpClient(engine) { install(HttpTimeout) }
        val source = CrashReportNetworkDataSourceImpl(client, "https://pub:secret@sentry.local/42", clock = { 1_000L })
        return runBlocking { source.send("https://sentry.local/api/42/envelope/", "envelope".toByteArray()) }
    }

    @Test
    fun postsGzippedEnvelopeWithSentryHeaders() {
        lateinit var request: HttpRequestData
        assertEquals(SendResult.Success, send(204) { request = it })
        val body = (request.body as OutgoingContent.ByteArrayContent).bytes()
        assertArrayEquals("envelope".toByteArray(), GZIPInputStream(body.inputStream()).readBytes())
        assertEquals("gzip", request.headers["Content-Encoding"])
        assertEquals("application/x-sentry-envelope", request.body.contentType.toString())
        assertEquals("Sentry sentry_key=pub, sentry_version=7", request.headers["X-Sentry-Auth"])
    }

    @Test
    fun mapsRepliesAndFailures() {
        assertEquals(SendResult.RetryAfter(1500), send(429, mapOf("Retry-After" to "1.5")))
        assertEquals(SendResult.RetryAfter(29_000), send(429, mapOf("Retry-After" to "Thu, 01 Jan 1970 00:00:30 GMT")))
        assertEquals(SendResult.RetryAfter(null), send(429))
        assertEquals(SendResult.ClientError(403), send(403))
        assertEquals(SendResult.Other, send(503))
        assertEquals(SendResult.Other, send(fail = IOException("down")))
        try {
            send(fail = CancellationException("stop"))
            throw AssertionError("cancellation swallowed")
        } catch (_: CancellationException) {
        }
    }
}

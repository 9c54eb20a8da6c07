/*
 * Posts a crash envelope to an endpoint on the I/O dispatcher and turns the HTTP outcome into a
 * SendResult. send tries to gzip the body first, and sends the raw bytes when compression fails.
 * The status picks the result: 2xx is Success, 429 is RetryAfter with a delay read from the
 * Retry-After header, any other 4xx is ClientError, and anything else is Other. Failures other
 * than cancellation are logged and returned as Other rather than thrown.
 */
package com.moloco.sdk.internal.error.crash.data.network

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.DispatcherProvider
import com.moloco.sdk.internal.scheduling.defaultDispatcherProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.core.TimeoutInstaller
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlin.math.max

/**
 * Sends the POSTed Sentry envelope to the endpoint and interprets the response.
 */
internal class CrashReportNetworkDataSourceImpl(
    private val httpClient: HttpClient,
    private val dsn: String? = null,
    private val clock: () -> Long = System::currentTimeMillis,
    private val dispatcherProvider: DispatcherProvider = defaultDispatcherProvider(),
) : CrashReportNetworkDataSource {
    override suspend fun send(endpoint: String, envelope: ByteArray): SendResult = withContext(dispatcherProvider.io) {
        try {
            // A compression failure yields null here, so the envelope goes out uncompressed
            // instead of the send failing.
            val gzipped = runCatching { gzip(envelope) }.getOrNull()

            MolocoLogger.info(
                TAG,
                "POST crash envelope → $endpoint (${envelope.size} bytes" +
                    (if (gzipped != null) ", gzip ${gzipped.size} bytes" else "") +
                    ", auth=${dsn != null})",
            )
            MolocoLogger.debugBuildLog(TAG, "Crash envelope body:\n${String(envelope, Charsets.UTF_8)}")

            val response = httpClient.post(endpoint) {
                setBody(gzipped ?: envelope)
                // The gzip header is added only when the gzipped bytes are the body, so the header
                // always matches what is sent.
                if (gzipped != null) addGzipHeader(headers)
                contentType(ContentType.parse("application/x-sentry-envelope"))
                if (dsn != null) addAuthHeader(dsn, headers)
                TimeoutInstaller.installTimeout(
                    requestBuilder = this,
                    timeoutMs = REQUEST_TIMEOUT_MS,
                )
            }

            MolocoLogger.info(TAG, "Crash envelope response: ${response.status.value} from $endpoint")

            return@withContext handleResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MolocoLogger.error(TAG, "Crash report POST failed", e)
            return@withContext SendResult.Other
        }
    }

    private fun handleResponse(response: HttpResponse): SendResult {
        val status = response.status.value
        return when {
            // The range 200..<300 covers statuses 200 through 299.
            status in 200..<300 -> SendResult.Success
            // A missing or unparseable Retry-After header gives RetryAfter(null).
            status == HTTP_TOO_MANY_REQUESTS -> SendResult.RetryAfter(parseRetryAfter(response.headers[HttpHeaders.RetryAfter]))
            status in 400..<500 -> SendResult.ClientError(status)
            else -> SendResult.Other // 5xx and others
        }
    }

    private fun parseRetryAfter(header: String?): Long? {
        // A missing or blank header gives null. A numeric value is taken as seconds, so "120"
        // becomes 120000 ms, "1.5" becomes 1500 ms, and a negative number becomes 0.
        val value = header?.trim()?.ifEmpty { null } ?: return null
        // Delta-seconds form: "Retry-After: 120"
        value.toDoubleOrNull()?.let { return max(0L, (it * 1000).toLong()) }
        // HTTP-date form; if unparseable, return null
        return try {
            val parsed = java.text.SimpleDateFormat(DATE_FORMAT_PATTERN, java.util.Locale.US)
                .parse(value)
            // The delay runs from clock() to the parsed date, so a date 30 s ahead gives 30000 and
            // a past date gives 0.
            parsed?.let { max(0L, it.time - clock()) }
        } catch (_: Exception) {
            null
        }
    }

    private fun gzip(data: ByteArray): ByteArray {
        val baos = ByteArrayOutputStream(data.size / 2)
        // use closes the gzip stream, which writes the gzip trailer before toByteArray reads the
        // bytes.
        GZIPOutputStream(baos).use { it.write(data) }
        return baos.toByteArray()
    }

    private fun addAuthHeader(dsn: String, requestHeaders: HeadersBuilder) {
        // When the DSN does not parse, the raw DSN string is sent as the header value.
        requestHeaders.append(SentryDsn.AUTH_HEADER_NAME, SentryDsn.parse(dsn)?.authHeader ?: dsn)
    }

    private fun addGzipHeader(requestHeaders: HeadersBuilder) {
        requestHeaders.append(HttpHeaders.ContentEncoding, GZIP_ENCODING)
    }

    private companion object {
        private const val TAG = "CrashReportNetworkDataSource"
        private const val REQUEST_TIMEOUT_MS = 10_000L
        private const val HTTP_TOO_MANY_REQUESTS = 429

        // HTTP-date format (e.g. `Sun, 06 Nov 1994 08:49:37 GMT`).
        private const val DATE_FORMAT_PATTERN = "EEE, dd MMM yyyy HH:mm:ss zzz"

        private const val GZIP_ENCODING = "gzip"
    }
}

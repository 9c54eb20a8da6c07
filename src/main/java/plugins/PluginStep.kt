/*
 * A pipeline step with two modes, chosen by which constructor built it. With a client, it drops a
 * raw response body when the caller asked for Unit. With timeouts, it gives each request those
 * timeouts unless the request already has its own. It then bounds the send by the request timeout
 * and turns an expiry into HttpRequestTimeoutException.
 */
package plugins

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.Continuation

/**
 * Built with the client: a response transform that drops the body when the caller asks for Unit.
 * Built with timeouts: a send step that gives each request those timeouts unless it has its own,
 * and ends the call with HttpRequestTimeoutException once the request timeout passes.
 */
@Suppress("UNCHECKED_CAST")
class PluginStep<R> private constructor(
    private val client: HttpClient?,
    private val timeouts: HttpTimeoutConfig?,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> R {
    /**
     * Client mode: timeouts stays null, and that null selects the response path in invoke.
     */
    constructor(client: HttpClient, continuation: Continuation<*>?) : this(client, null, continuation)

    /**
     * Timeout mode: any of the three values may be null, which leaves that timeout unset.
     */
    constructor(requestTimeout: Long?, connectTimeout: Long?, socketTimeout: Long?, continuation: Continuation<*>?) :
        this(null, HttpTimeoutConfig(requestTimeout, connectTimeout, socketTimeout), continuation)

    override suspend fun invoke(context: Any?, subject: Any?): R {
        // With no timeouts set, the run block handles the response and returns from invoke
        // directly.
        val timeouts = timeouts ?: run {
            val pipeline = context as PipelineContext<HttpResponseContainer, HttpClientCall>
            val (info, body) = subject as HttpResponseContainer
            // Only a raw channel asked for as Unit is dropped; every other body passes on
            // untouched.
            if (body is ByteReadChannel && info.type == Unit::class) {
                // Cancelling the channel discards the unread body rather than leaving it open.
                body.cancel()
                pipeline.proceedWith(HttpResponseContainer(info, Unit))
            }
            return Unit as R
        }
        val sender = context as Send.Sender
        val request = subject as HttpRequestBuilder
        // A timeout capability that the request already carries wins over the plugin's defaults.
        if (request.getCapabilityOrNull(HttpTimeoutCapability) == null) {
            request.setCapability(HttpTimeoutCapability, timeouts)
        }
        val requestTimeout = request.getCapabilityOrNull(HttpTimeoutCapability)?.requestTimeoutMillis
        // A null or infinite request timeout means the send goes ahead with no time limit.
        if (requestTimeout == null || requestTimeout == HttpTimeoutConfig.INFINITE_TIMEOUT_MS) {
            return sender.proceed(request) as R
        }
        return try {
            // Example: with requestTimeout 5000 and a send that takes 6 seconds, withTimeout
            // cancels it at 5000 ms, and the catch below rethrows that as
            // HttpRequestTimeoutException for the request.
            withTimeout(requestTimeout) { sender.proceed(request) } as R
        } catch (e: TimeoutCancellationException) {
            throw HttpRequestTimeoutException(request)
        }
    }
}

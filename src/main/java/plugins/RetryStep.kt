/*
 * A send step that sends a request and retries it when a response or an exception matches the
 * retry rules. It waits between attempts with the configured delay function. It retries at most
 * maxRetries times and then returns the last call or throws the last error.
 */
package plugins

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation

/** Sends a request, retrying failed responses and exceptions as the retry config says. */
@Suppress("UNCHECKED_CAST")
class RetryStep<R>(
    private val shouldRetry: (HttpRequest, HttpResponse) -> Boolean,
    private val shouldRetryOnException: (HttpRequestBuilder, Throwable) -> Boolean,
    private val maxRetries: Int,
    private val delayMillis: (Int) -> Long,
    private val delay: suspend (Long) -> Unit,
    private val builder: Any?,
    private val modifyRequest: (HttpRequestBuilder) -> Unit,
    private val continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> R {
    override suspend fun invoke(sender: Any?, request: Any?): R {
        val send = sender as Send.Sender
        val original = request as HttpRequestBuilder
        var retries = 0
        while (true) {
            // Each attempt copies the original, so modifyRequest changes never build up over the
            // retries.
            val attempt = HttpRequestBuilder().takeFrom(original)
            // The first attempt goes out as given; only retries pass through modifyRequest.
            if (retries > 0) modifyRequest(attempt)
            val call: HttpClientCall = try {
                send.proceed(attempt)
            } catch (e: CancellationException) {
                // Cancellation is rethrown at once and never retried.
                throw e
            } catch (e: Throwable) {
                // retries counts the retries already made. Example: with maxRetries 3 there are at
                // most four attempts before the error propagates.
                if (retries >= maxRetries || !shouldRetryOnException(attempt, e)) throw e
                // The pre-increment passes retry numbers from 1, so the default delays run 1000,
                // 2000, then 4000 ms.
                delay(delayMillis(++retries))
                continue
            }
            // Once retries run out, the last call is returned even if shouldRetry still holds for
            // it.
            if (retries >= maxRetries || !shouldRetry(call.request, call.response)) return call as R
            delay(delayMillis(++retries))
        }
    }
}

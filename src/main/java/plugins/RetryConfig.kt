package plugins

import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.delay
import java.io.IOException

/** When and how often a request is retried. */
class RetryConfig {
    var shouldRetry: (HttpRequest, HttpResponse) -> Boolean = { _, response -> response.status.value in 500..599 }
    var shouldRetryOnException: (HttpRequestBuilder, Throwable) -> Boolean = { _, cause -> cause is IOException }
    /** Delay before retry number n (from 1), in ms. */
    var delayMillis: (Int) -> Long = { retry -> 1000L shl (retry - 1).coerceAtMost(10) }
    var modifyRequest: (HttpRequestBuilder) -> Unit = {}
    var maxRetries: Int = 3
    var delay: suspend (Long) -> Unit = { delay(it) }
}

/*
 * A request step that sets the User-Agent header to the configured agent on every request,
 * replacing any value already there; the body argument is ignored.
 */
package plugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import kotlin.coroutines.Continuation

/** Puts the configured User-Agent on each request. */
@Suppress("UNCHECKED_CAST")
class UserAgentStep<R>(private val agent: String, private val continuation: Continuation<*>?) : suspend (Any?, Any?) -> R {
    override suspend fun invoke(request: Any?, content: Any?): R {
        (request as HttpRequestBuilder).headers[HttpHeaders.UserAgent] = agent
        return Unit as R
    }
}

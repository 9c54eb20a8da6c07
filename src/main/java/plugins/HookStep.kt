package plugins

import io.ktor.client.call.HttpClientCall
import kotlin.coroutines.Continuation

/** After a request is sent: stamps the call with the time it went out. */
@Suppress("UNCHECKED_CAST")
class HookStep<R>(private val arity: Int, private val continuation: Continuation<*>?) : suspend (Any?, Any?) -> R {
    override suspend fun invoke(request: Any?, call: Any?): R {
        (call as HttpClientCall).attributes.put(Hooks.SentAtMillis, (call.response.requestTime.timestamp))
        return Unit as R
    }
}

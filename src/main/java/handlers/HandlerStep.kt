package handlers

import io.ktor.client.statement.HttpResponse
import plugins.Hooks
import kotlin.coroutines.Continuation

/** Before a response is received: records how long it took since its request went out. */
@Suppress("UNCHECKED_CAST")
class HandlerStep<R>(private val arity: Int, private val continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?) -> R {
    override suspend fun invoke(response: Any?): R {
        val received = response as HttpResponse
        val sentAt = received.call.attributes.getOrNull(Hooks.SentAtMillis) ?: received.requestTime.timestamp
        received.call.attributes.put(Hooks.ResponseTimeMillis, received.responseTime.timestamp - sentAt)
        return Unit as R
    }
}

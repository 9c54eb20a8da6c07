package steps

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.plugins.api.ClientPluginBuilder
import plugins.ObserverConfig
import kotlin.coroutines.Continuation

/**
 * Send and receive steps. Kind 3 (receive): lets the response through. Kind 4 (send): runs each
 * validator on the response. Kind 5 (send): hands the response to the observer. Kind 6 (before
 * send): nothing to change.
 */
@Suppress("UNCHECKED_CAST")
class PipelineStep<R>(private val capture: Any?, private val continuation: Continuation<*>?, private val kind: Int) :
    suspend (Any?, Any?) -> R {
    constructor(arity: Int, continuation: Continuation<*>?) : this(null, continuation, 3)

    override suspend fun invoke(context: Any?, subject: Any?): R {
        if (kind == 4 || kind == 5) {
            val call: HttpClientCall = (context as Send.Sender).proceed(subject as HttpRequestBuilder)
            if (kind == 4) {
                for (validator in capture as List<suspend (HttpResponse) -> Unit>) validator(call.response)
            } else {
                ((capture as ClientPluginBuilder<*>).pluginConfig as ObserverConfig).responseHandler(call.response)
            }
            return call as R
        }
        return Unit as R
    }
}

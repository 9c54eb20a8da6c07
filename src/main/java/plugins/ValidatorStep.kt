/*
 * A response check that throws when the status is 300 or more and the call carries the
 * expect-success mark. Statuses in the 300s give RedirectResponseException, those in the 400s give
 * ClientRequestException, and all higher ones give ServerResponseException.
 */
package plugins

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/** Fails a response of 300 or more when its request expects success. */
@Suppress("UNCHECKED_CAST")
class ValidatorStep<R>(private val arity: Int, private val continuation: Continuation<*>?) : suspend (Any?) -> R {
    override suspend fun invoke(response: Any?): R {
        val checked = response as HttpResponse
        val status = checked.status.value
        // A missing key counts as not expecting success, so such responses pass unchecked.
        if (checked.call.attributes.getOrNull(ExpectSuccessStep.Key) == true && status >= 300) {
            // The body is never read here, so each exception carries this placeholder text
            // instead.
            val text = "<body not read>"
            // Example: 404 gives ClientRequestException and 503 gives ServerResponseException; 600
            // also falls to the server case.
            throw when (status) {
                in 300..399 -> RedirectResponseException(checked, text)
                in 400..499 -> ClientRequestException(checked, text)
                else -> ServerResponseException(checked, text)
            }
        }
        return Unit as R
    }
}

package plugins

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

/** Marks each request whether a non-2xx response must fail it, unless the request already says. */
@Suppress("UNCHECKED_CAST")
class ExpectSuccessStep<R>(private val expectSuccess: Boolean, private val continuation: Continuation<*>?) :
    suspend (Any?) -> R {
    override suspend fun invoke(request: Any?): R {
        val attributes = (request as HttpRequestBuilder).attributes
        if (!attributes.contains(Key)) attributes.put(Key, expectSuccess)
        return Unit as R
    }

    companion object {
        val Key = AttributeKey<Boolean>("ExpectSuccess")
    }
}

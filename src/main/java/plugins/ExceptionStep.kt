package plugins

import kotlin.coroutines.Continuation

/** Hands a request (kind 1) or response (kind 0) failure to each handler, then lets it go on. */
@Suppress("UNCHECKED_CAST")
class ExceptionStep<R>(
    private val handlers: List<suspend (Throwable) -> Unit>,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?) -> R {
    override suspend fun invoke(request: Any?, cause: Any?): R {
        for (handler in handlers) handler(cause as Throwable)
        return cause as R
    }
}

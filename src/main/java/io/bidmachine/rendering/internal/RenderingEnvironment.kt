package io.bidmachine.rendering.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Threading of one rendering session: the dispatcher that ad state scopes, event dispatch and
 * requests run on; file work runs on io().
 */
class RenderingEnvironment(
    @JvmField val dispatcher: Lazy<CoroutineDispatcher>,
) {
    fun coroutineContext(): CoroutineContext = dispatcher.value

    fun dispatchContext(): CoroutineContext = dispatcher.value

    fun requestContext(): CoroutineContext = dispatcher.value

    /** Where files are read and written. */
    fun io(): CoroutineContext = Dispatchers.IO
}

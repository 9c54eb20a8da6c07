package io.bidmachine.rendering.internal

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Threading of one rendering session: the dispatcher that ad state scopes run on.
 */
class RenderingEnvironment(
    @JvmField val dispatcher: Lazy<CoroutineDispatcher>,
)

package com.moloco.sdk.internal.utils

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

/**
 * Context key marking that the current coroutine already holds [mutex].
 */
internal data class ReentrantMutexContextKey(val mutex: Mutex) : CoroutineContext.Key<ReentrantMutexContextElement>

package com.moloco.sdk.internal.utils

import kotlin.coroutines.CoroutineContext

/** Marks, in a coroutine's context, that the coroutine holds the mutex named by [key]. */
internal class ReentrantMutexContextElement(override val key: ReentrantMutexContextKey) : CoroutineContext.Element

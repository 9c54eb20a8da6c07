package com.moloco.sdk.internal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * @param mutex The [Mutex] that will be used to wrap [block]. This function can be used
 * safely when the same [Mutex] is used as [block] is recursing.
 * @param block The block of code that will be protected by [mutex].
 */
internal suspend fun <T> withReentrantLock(mutex: Mutex, block: suspend () -> T): T {
    // Keys built from the same mutex are equal, since this is a data class, so a nested call finds
    // the outer call's element.
    val mutexContext = ReentrantMutexContextKey(mutex)
    // An outer call in this coroutine already holds the lock, so locking again would suspend
    // forever; Mutex is not reentrant.
    return if (coroutineContext[mutexContext] != null) {
        block()
    } else {
        withContext(ReentrantMutexContextElement(mutexContext)) { mutex.withLock { block() } }
    }
}

/**
 * Start a new coroutine in the given [CoroutineScope].
 */
internal fun CoroutineScope.launch(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
) {
    launch(coroutineContext, start, block)
}

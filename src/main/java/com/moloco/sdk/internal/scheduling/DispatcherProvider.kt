/*
 * Supplies coroutine contexts for IO and immediate main-thread work; the default is one shared
 * object backed by Dispatchers.
 */
package com.moloco.sdk.internal.scheduling

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The coroutine contexts the SDK runs its work on. */
interface DispatcherProvider {
    val io: CoroutineContext
    val mainImmediate: CoroutineContext
}

private object DefaultDispatcherProvider : DispatcherProvider {
    override val io: CoroutineContext = Dispatchers.IO
    /**
     * A getter, so Dispatchers.Main.immediate is read on each access.
     */
    override val mainImmediate: CoroutineContext get() = Dispatchers.Main.immediate
}

fun defaultDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider

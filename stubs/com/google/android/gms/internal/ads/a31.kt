// Stand-in for an R8-made coroutine lambda: a suspend CoroutineScope.() -> Any? that runs the suspend block it wraps (or decodes a bitmap file).
package com.google.android.gms.internal.ads

import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class a31(private val block: Any?, completion: Continuation<*>?, private val flags: Int) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    constructor(path: String?, options: BitmapFactory.Options?, completion: Continuation<*>?, flags: Int) :
        this(suspend { BitmapFactory.decodeFile(path, options) }, completion, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (block as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)
}

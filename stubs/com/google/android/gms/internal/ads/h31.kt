// Stand-in for an R8-made coroutine lambda: a suspend CoroutineScope.() -> Unit that runs an event task and waits for its completion.
package com.google.android.gms.internal.ads

import io.bidmachine.rendering.internal.event.ContinuationCallback
import io.bidmachine.rendering.internal.event.EventTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class h31(private val task: Any?, completion: Continuation<*>?, private val flags: Int) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            suspendCancellableCoroutine<Any?> { (task as EventTask).run(ContinuationCallback(it, 0)) }
        }.startCoroutineUninterceptedOrReturn(continuation)
}

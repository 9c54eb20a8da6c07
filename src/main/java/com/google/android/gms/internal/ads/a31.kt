package com.google.android.gms.internal.ads

import android.animation.AnimatorSet
import android.graphics.BitmapFactory
import android.view.View
import io.bidmachine.media3.exoplayer.hls.playlist.ErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body, suspend CoroutineScope.() -> Any?: runs the suspend block it wraps (or decodes a
 * bitmap file); flag 7 cancels and clears every running view animation of its ErrorCode owner.
 */
class a31(private val block: Any?, completion: Continuation<*>?, private val flags: Int) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    constructor(path: String?, options: BitmapFactory.Options?, completion: Continuation<*>?, flags: Int) :
        this(suspend { BitmapFactory.decodeFile(path, options) }, completion, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        if (flags == 7) {
            val running = (block as ErrorCode).tertiary as MutableMap<View, AnimatorSet>
            val sets = synchronized(running) { running.values.toList() }
            sets.forEach { it.cancel() }
            running.clear()
            return Unit
        }
        return (block as suspend () -> Any?).startCoroutineUninterceptedOrReturn(continuation)
    }
}

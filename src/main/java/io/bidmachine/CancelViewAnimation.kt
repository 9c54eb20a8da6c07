package io.bidmachine

import android.animation.AnimatorSet
import android.view.View
import io.bidmachine.media3.exoplayer.hls.playlist.ErrorCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Cancels the animation running on the view, if any, before the view gets a new one. */
class CancelViewAnimation(private val owner: ErrorCode, private val view: View, completion: Continuation<*>?, private val flags: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (owner.tertiary as MutableMap<View, AnimatorSet>).remove(view)?.cancel()
    }
}

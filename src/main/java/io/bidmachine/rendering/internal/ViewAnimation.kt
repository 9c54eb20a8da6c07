/*
 * Builds one ObjectAnimator for each fade or slide effect, skipping other effect types, hands them
 * to ErrorCode.startAnimatorSet with the view and timing, and suspends until its end callback
 * resumes the coroutine. With a null view nothing animates, yet onComplete still runs.
 */
package io.bidmachine.rendering.internal

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.google.android.gms.internal.ads.n4_2
import io.bidmachine.media3.exoplayer.hls.playlist.ErrorCode
import io.bidmachine.rendering.model.animation.effect.FadeEffect
import io.bidmachine.rendering.model.animation.effect.SlideDirection
import io.bidmachine.rendering.model.animation.effect.SlideEffect
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Animates a view with its effects and waits for the end: shown, a fade goes from the effect's
 * alpha to 1 and a slide from off the view's side to its place; [hide] runs them the other way.
 * Then [onComplete] runs.
 */
class ViewAnimation(
    private val hide: Boolean,
    private val effects: ArrayList<*>,
    private val view: View?,
    private val owner: ErrorCode,
    private val timing: n4_2,
    private val resetIfSameData: Boolean,
    private val onComplete: Function0<*>?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val target = view
        if (target != null) {
            val animators = effects.mapNotNull { animator(it, target) }
            // If the scope is cancelled before the callback fires, the coroutine ends with a
            // CancellationException and onComplete is not called.
            suspendCancellableCoroutine { cont ->
                ErrorCode.startAnimatorSet(owner, target, timing, effects, animators) { cont.resume(Unit) }
            }
        }
        onComplete?.invoke()
    }

    private fun animator(effect: Any?, target: View): Animator? {
        val (property, from, to) = when (effect) {
            is FadeEffect -> Triple("alpha", effect.alpha, 1f)
            is SlideEffect -> {
                val offset = when (effect.direction) {
                    // Offsets use the view's current size: a Left slide on a 300-pixel-wide view
                    // starts at translationX -300 and ends at 0, while a view not yet laid out has
                    // width 0 and does not move.
                    SlideDirection.Left -> -target.width.toFloat()
                    SlideDirection.Right -> target.width.toFloat()
                    SlideDirection.Top -> -target.height.toFloat()
                    SlideDirection.Bottom -> target.height.toFloat()
                }
                val axis = if (effect.direction == SlideDirection.Left || effect.direction == SlideDirection.Right) "translationX" else "translationY"
                Triple(axis, offset, 0f)
            }
            else -> return null
        }
        // Hiding swaps the ends, so a fade with alpha 0.2 runs from 1 to 0.2 instead of from 0.2
        // to 1.
        return if (hide) ObjectAnimator.ofFloat(target, property, to, from) else ObjectAnimator.ofFloat(target, property, from, to)
    }
}

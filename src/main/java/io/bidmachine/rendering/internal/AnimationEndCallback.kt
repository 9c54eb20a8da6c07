package io.bidmachine.rendering.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Calls [onEnd] with the view once, when its animation ends or is cancelled. */
class AnimationEndCallback(private val view: View, private val onEnd: (Any?) -> Any?) : AnimatorListenerAdapter() {
    private var ended = false

    override fun onAnimationEnd(animation: Animator) {
        if (!ended) {
            ended = true
            onEnd(view)
        }
    }
}

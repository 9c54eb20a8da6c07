/*
 * Maps linear progress from 0 to 1 onto a curve; kind 3 gives 0.125 at 0.25 and 0.875 at 0.75, and
 * unlisted kinds stay linear.
 */
package io.bidmachine.rendering.internal

import android.animation.TimeInterpolator

/**
 * Easing curves: 2 ease-in, 3 ease-in-out, 4 ease-out, 5 linear.
 */
class EasingInterpolator(@JvmField val kind: Int) : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = when (kind) {
        2 -> input * input
        3 -> if (input < 0.5f) 2 * input * input else 1 - 2 * (1 - input) * (1 - input)
        4 -> 1 - (1 - input) * (1 - input)
        else -> input
    }
}

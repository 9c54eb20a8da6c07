package io.bidmachine.rendering.internal.meanbackground

/**
 * Sizes used by the background analysis.
 */
class DimensionProvider {

    class Calculator {
        /** [percent] of the shorter side. */
        fun minimumSize(width: Int, height: Int, percent: Int): Int = minOf(width, height) * percent / 100
    }

    @JvmField val calculator = Calculator()
}

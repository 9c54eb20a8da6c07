package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Color
import android.graphics.Rect
import com.google.firebase.messaging.v_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.abs

/**
 * Scans the rows of [bounds] from [side] (Top or Bottom) and gives the first row, in bitmap
 * coordinates, that holds a pixel unlike the background (the corner pixel on that side), or null.
 */
class BoundsLine(
    private val config: v_2,
    private val side: Side,
    private val bounds: Rect,
    private val pixels: IntArray,
    private val hasAlpha: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int? {

    override suspend fun invoke(scope: CoroutineScope): Int? {
        val width = bounds.width()
        val rows = if (side == Side.Top) 0 until bounds.height() else (bounds.height() - 1) downTo 0
        val background = pixels[rows.first * width]
        for (row in rows) {
            for (column in 0 until width) {
                if (isContent(pixels[row * width + column], background, hasAlpha)) return bounds.top + row
            }
        }
        return null
    }
}

/**
 * Scans the columns of [bounds] from [side] (Left or Right) between the rows found for top and
 * bottom ([yBounds], bitmap coordinates) and gives the first column holding content, or null.
 */
class CrossBoundsLine(
    private val config: v_2,
    private val side: Side,
    private val bounds: Rect,
    private val pixels: IntArray,
    private val hasAlpha: Boolean,
    private val yBounds: List<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int? {

    override suspend fun invoke(scope: CoroutineScope): Int? {
        val width = bounds.width()
        val columns = if (side == Side.Left) 0 until width else (width - 1) downTo 0
        val rows = (yBounds[0] - bounds.top)..(yBounds[1] - bounds.top)
        val background = pixels[rows.first * width + columns.first]
        for (column in columns) {
            for (row in rows) {
                if (isContent(pixels[row * width + column], background, hasAlpha)) return bounds.left + column
            }
        }
        return null
    }
}

private const val TOLERANCE = 16

internal fun isContent(pixel: Int, background: Int, hasAlpha: Boolean): Boolean {
    if (hasAlpha && Color.alpha(pixel) == 0) return false
    return abs(Color.red(pixel) - Color.red(background)) > TOLERANCE ||
        abs(Color.green(pixel) - Color.green(background)) > TOLERANCE ||
        abs(Color.blue(pixel) - Color.blue(background)) > TOLERANCE
}

/*
 * Narrows a region of a bitmap to an inner rectangle, one edge at a time, on a dispatcher taken
 * from the config. The region's pixels are extracted once and handed to all four edge searches.
 * The top and bottom searches run concurrently. Only when both succeed do the left and right
 * searches run, also concurrently, limited by the rows found. The result is dropped unless both
 * sides reach a minimum size derived from the region's dimensions.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.firebase.messaging.v_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class BoundsDetector(
    private val config: v_2,
    private val bitmap: Bitmap,
    private val bounds: Rect
) {
    // Finds the top and bottom edges first, then the left and right edges within them.
    suspend fun detect(scope: CoroutineScope): Rect? {
        val dispatcher = config.e as CoroutineContext
        val pixels = ScalingStrategy.extractPixels(bitmap, bounds)
        val hasAlpha = bitmap.hasAlpha()

        val veticalSides = listOf(Side.Top, Side.Bottom)

        val yBounds = veticalSides
            .map { side ->
                scope.async(
                    dispatcher,
                    block = BoundsLine(config, side, bounds, pixels, hasAlpha, null)
                        as suspend CoroutineScope.() -> Int?
                )
            }
            .let { asyncDeferreds ->
                asyncDeferreds.awaitAll()
            }
            .filterNotNull()

        // If either vertical edge is missing, the detector returns null without scanning columns.
        if (yBounds.size != 2) {
            return null
        }

        val horizontalSides = listOf(Side.Left, Side.Right)

        // awaitAll keeps list order, so after the size check index 0 is Left or Top and index 1 is
        // Right or Bottom.
        return horizontalSides
            .map { side ->
                scope.async(
                    dispatcher,
                    block = CrossBoundsLine(config, side, bounds, pixels, hasAlpha, yBounds, null)
                        as suspend CoroutineScope.() -> Int?
                )
            }
            .let { asyncDeferreds ->
                asyncDeferreds.awaitAll()
            }
            .filterNotNull()
            .takeIf { it.size == 2 }
            ?.let { xBounds ->
                val width = bounds.width()
                val height = bounds.height()
                val minimum = (config.b as DimensionProvider).calculator.minimumSize(width, height, 35)
                // Edges are inclusive pixel indices, while Rect's right and bottom are exclusive,
                // hence the +1; for example, left 10 and right 19 give width 10.
                Rect(xBounds[0], yBounds[0], xBounds[1] + 1, yBounds[1] + 1)
                    .takeIf {
                        // A rectangle smaller than the minimum in either dimension yields null.
                        it.width() >= minimum && it.height() >= minimum
                    }
            }
    }
}

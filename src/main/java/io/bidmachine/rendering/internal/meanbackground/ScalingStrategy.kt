package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * How a bitmap is read for background analysis.
 */
object ScalingStrategy {

    /** The pixels of [bounds], row by row. */
    fun extractPixels(bitmap: Bitmap, bounds: Rect): IntArray {
        val pixels = IntArray(bounds.width() * bounds.height())
        bitmap.getPixels(pixels, 0, bounds.width(), bounds.left, bounds.top, bounds.width(), bounds.height())
        return pixels
    }
}

package imaging

import android.graphics.Bitmap

import kotlin.math.max
import kotlin.math.min

object ImageMath {
    @JvmStatic
    fun allocationByteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /** The factor that takes the source to the destination: scale 1 fills it, 2 fits inside it. */
    @JvmStatic
    fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
        val widthPercent = dstWidth.toDouble() / srcWidth
        val heightPercent = dstHeight.toDouble() / srcHeight
        return if (scale == 1) max(widthPercent, heightPercent) else min(widthPercent, heightPercent)
    }
}

package io.bidmachine.rendering.internal.detector.brokencreative

import android.graphics.Bitmap
import io.bidmachine.rendering.model.CreativeResult

/** One check of a creative's screenshot; a result when the creative looks broken. */
fun interface CreativeCheck {
    fun check(bitmap: Bitmap, threshold: Double): CreativeResult?
}

/** A creative whose screenshot is one colour in at least [threshold] of its pixels looks blank. */
class BlankCreativeCheck : CreativeCheck {
    override fun check(bitmap: Bitmap, threshold: Double): CreativeResult? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        if (pixels.isEmpty()) return null
        val share = pixels.groupBy { it }.maxOf { it.value.size }.toDouble() / pixels.size
        return if (share >= threshold) CreativeResult("blank", share) else null
    }
}

package util

import android.graphics.Bitmap

object Bitmaps {
    /** The configs a transformation can draw into. */
    @JvmField
    val configs = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

package request

import android.content.Context
import android.graphics.Bitmap

/**
 * One image load: where the image goes and how it may be decoded and cached. Cache policies are
 * 1 enabled, 2 read only, 3 write only, 4 disabled; scale is 1 fill or 2 fit; precision is
 * 1 exact, 2 inexact or 3 automatic (inexact for an ImageView target).
 */
class LoadRequest(
    val context: Context,
    val target: Any? = null,
    val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val transformations: List<Any> = emptyList(),
    val diskCacheKey: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val allowHardware: Boolean = true,
    val allowRgb565: Boolean = false,
    val premultipliedAlpha: Boolean = true,
    val parameters: Parameters = Parameters.EMPTY,
    val memoryCachePolicy: Int = 1,
    val diskCachePolicy: Int = 1,
    val networkCachePolicy: Int = 1,
    val scale: Int = 1,
    val precision: Int = 3
)

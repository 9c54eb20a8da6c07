package request

import android.content.Context
import android.graphics.Bitmap

import sizing.ImageSize

/** What a decoder is allowed for one request, once its size and config are resolved. */
class LoadOptions(
    val context: Context,
    val config: Bitmap.Config,
    val size: ImageSize,
    val scale: Int,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val diskCacheKey: String?,
    val headers: Map<String, String>,
    val parameters: Parameters,
    val memoryCachePolicy: Int,
    val diskCachePolicy: Int,
    val networkCachePolicy: Int
)

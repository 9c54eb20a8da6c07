package request

import android.graphics.drawable.Drawable

import memory.MemoryCacheKey

/** A load that gave a drawable; dataSource 1 is the memory cache. */
class SuccessfulResult(
    val drawable: Drawable,
    val request: LoadRequest,
    val dataSource: Int,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
)

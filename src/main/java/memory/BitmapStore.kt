/*
 * Interface for one memory-cache layer: it looks bitmaps up by key and stores a bitmap under a key
 * together with extras.
 */
package memory

import android.graphics.Bitmap

/** A memory-cache layer. */
interface BitmapStore {
    fun lookup(data: MemoryCacheKey): CachedBitmap?

    fun putInCache(key: MemoryCacheKey, value: Bitmap, extraData: Map<String, Any>)
}

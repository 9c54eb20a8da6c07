package memory

import android.graphics.Bitmap

/** A memory-cache layer. */
interface BitmapStore {
    fun lookup(data: ConfigMap): CachedBitmap?

    fun putInCache(key: ConfigMap, value: Bitmap, extraData: Map<String, Any>)
}

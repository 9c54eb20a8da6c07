/*
 * Holds a bitmap returned by a memory-cache lookup together with the extras kept beside it.
 */
package memory

import android.graphics.Bitmap

class CachedBitmap(val bitmap: Bitmap, val extras: Map<String, Any>)

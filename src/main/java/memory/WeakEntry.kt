/*
 * Holds a weakly referenced bitmap, so it can be garbage-collected, with its extras and a size.
 */
package memory

import android.graphics.Bitmap

import java.lang.ref.WeakReference

class WeakEntry(val bitmapRef: WeakReference<Bitmap>, val extras: Map<String, Any>, val size: Int)

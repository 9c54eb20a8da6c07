/*
 * Keeps bitmaps weakly reachable under their keys, each key's list ordered from the largest size
 * down; set also triggers a sweep that drops collected bitmaps and any key left empty.
 */
package weakrefs

import android.graphics.Bitmap

import java.lang.ref.WeakReference

import memory.MemoryCacheKey
import memory.WeakEntry

/** Bitmaps held weakly under their keys, larger ones first; cleared references are swept now and then. */
class WeakBitmapCache {
    val entries = LinkedHashMap<MemoryCacheKey, ArrayList<WeakEntry>>()
    var operationsSinceCleanup = 0

    @Synchronized
    fun set(key: MemoryCacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val list = entries.getOrPut(key) { ArrayList() }
        list.removeAll { it.bitmapRef.get() === bitmap }
        var index = 0
        // Equal sizes keep insertion order: sizes 9, 5, 5 plus a new 5 gives 9, 5, 5, 5 with the
        // new entry last.
        while (index < list.size && list[index].size >= size) {
            index++
        }
        list.add(index, WeakEntry(WeakReference(bitmap), extras, size))
        // An old count of 10 triggers the sweep, so it runs on the eleventh set since the last
        // sweep.
        if (operationsSinceCleanup++ >= 10) {
            cleanUp()
        }
    }

    @Synchronized
    fun cleanUp() {
        operationsSinceCleanup = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            list.removeAll { it.bitmapRef.get() == null }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }
}

package memory

import weakrefs.WeakBitmapCache

/** The memory cache: a strong layer in front of weakly held bitmaps. */
class CacheLayers(val strongCache: BitmapStore, val weakCache: WeakBitmapCache)

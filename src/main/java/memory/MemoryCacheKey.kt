package memory

/** Memory-cache key: the data's key plus the extras (size, parameters) that changed the image. */
data class MemoryCacheKey(val key: String, val extras: Map<*, *>)

package mapping

/** Makes a memory-cache key from data: kind 0 a File (path and modification time), else a Uri. */
class KeyMapper(val kind: Int)

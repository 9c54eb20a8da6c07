package request

/** Extra values a request hands to its decoders; each may change the memory-cache key. */
class Parameters(val extras: Map<String, Any?>) {
    companion object {
        @JvmField
        val EMPTY = Parameters(emptyMap())
    }
}

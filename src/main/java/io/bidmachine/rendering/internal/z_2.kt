package io.bidmachine.rendering.internal

/** The shared rendering dispatchers: [b] is the main-thread one that view animations run on. */
class z_2 {
    @JvmField
    val b: Lazy<Any> = lazy(IndexedInitializer(this, 6))

    companion object {
        @JvmField
        val e = z_2()
    }
}

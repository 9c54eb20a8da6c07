package io.bidmachine.rendering.internal

/** The shared rendering dispatchers: [main] is the main-thread one that view animations run on. */
class RenderingDispatchers {
    @JvmField
    val main: Lazy<Any> = lazy(IndexedInitializer(this, 6))

    companion object {
        @JvmField
        val shared = RenderingDispatchers()
    }
}

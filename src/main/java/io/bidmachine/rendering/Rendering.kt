package io.bidmachine.rendering

import android.content.Context

/**
 * The rendering module; [session] is set once it is initialized with an application context.
 */
object Rendering {

    class Session(@JvmField val context: Context)

    @JvmField
    @Volatile
    var session: Session? = null
}

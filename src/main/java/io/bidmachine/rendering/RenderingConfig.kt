package io.bidmachine.rendering

import android.content.Context

/**
 * Rendering settings bound to the context that ads are rendered in.
 */
class RenderingConfig private constructor(@JvmField val context: Context) {

    companion object {
        @JvmStatic
        fun create(context: Context): RenderingConfig = RenderingConfig(context)
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.content.Context
import android.view.View

/** Renders the frozen last frame of the linear ad into the view it creates. */
internal class FreezeFrameRenderer {
    var view: View? = null

    fun createView(context: Context): View = View(context).also { view = it }
}

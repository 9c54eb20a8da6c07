package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur

import android.content.Context
import android.view.View

/** Renders the blurred backdrop behind the linear ad into the view it creates. */
internal class BlurRenderer {
    var view: View? = null

    fun createView(context: Context): View = View(context).also { view = it }
}

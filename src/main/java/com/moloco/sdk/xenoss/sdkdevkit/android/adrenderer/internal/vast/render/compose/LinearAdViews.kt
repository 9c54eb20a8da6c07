/*
 * Static entry points that build the blur backdrop and freeze-frame views through their renderers
 * and set whether the linear player takes input.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.content.Context
import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlayerState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.BlurRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameRenderer

/** The views of a linear VAST ad. */
internal object LinearAdViews {
    /**
     * BlurRenderer also keeps the created view, so a second call replaces the one it holds.
     */
    @JvmStatic
    fun createBlurView(renderer: BlurRenderer, context: Context): View = renderer.createView(context)

    /**
     * Each call builds a new FreezeFrameOverlay.
     */
    @JvmStatic
    fun createFreezeFrameView(renderer: FreezeFrameRenderer, context: Context): View = renderer.createView(context)

    @JvmStatic
    fun onEnabledChanged(state: LinearPlayerState, enabled: Boolean) {
        state.enabled = enabled
    }
}

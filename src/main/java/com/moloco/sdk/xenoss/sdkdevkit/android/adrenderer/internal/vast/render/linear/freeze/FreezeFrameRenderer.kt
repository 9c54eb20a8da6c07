package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.StateFlow

/** Renders the frozen frame of the linear ad's video into the FreezeFrameOverlay it creates. */
internal class FreezeFrameRenderer(
    private val videoUrl: String,
    private val timeMsProvider: () -> Number,
    private val visibilityFlow: StateFlow<Boolean>,
) {
    fun createView(context: Context): View = FreezeFrameOverlay(context, videoUrl, timeMsProvider, visibilityFlow)
}

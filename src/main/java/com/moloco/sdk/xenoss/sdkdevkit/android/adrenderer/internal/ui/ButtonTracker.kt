package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.tracking.ui.RenderedButton

/** Keeps track of the buttons an ad rendered. */
interface ButtonTracker {
    fun track(button: RenderedButton)
}

object ButtonTrackers {
    /** A tracker keeping each rendered button once, by type, latest position winning. */
    fun create(): ButtonTracker = object : ButtonTracker {
        private val buttons = linkedMapOf<String, RenderedButton>()

        override fun track(button: RenderedButton) {
            buttons[button.type] = button
        }

        override fun toString() = "ButtonTracker${buttons.values}"
    }
}

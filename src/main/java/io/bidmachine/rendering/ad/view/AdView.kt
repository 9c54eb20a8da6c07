package io.bidmachine.rendering.ad.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The view an ad is shown in.
 */
class AdView(context: Context) : FrameLayout(context) {

    companion object {
        /** Closing removes the view from the screen. */
        @JvmStatic
        fun close(view: AdView) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }
}

// Stand-in for the Moloco SDK's VastActivity: the VAST ad's full-screen activity; keeps the back presses it takes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer

/** The full-screen activity showing a VastAdRenderer; back presses go to the ad, not to the activity. */
internal class VastActivity : Activity() {
    companion object {
        /** The back presses taken, each with its ad view and callback. */
        @JvmField
        val backPresses = java.util.concurrent.CopyOnWriteArrayList<Pair<VastAdRenderer, OnBackPressedCallback>>()

        @JvmStatic
        fun handleBackPressed(view: VastAdRenderer, callback: OnBackPressedCallback) {
            backPresses += view to callback
        }
    }
}

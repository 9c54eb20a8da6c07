// Stand-in for the Moloco SDK's StaticAdActivity: the static ad's full-screen activity; keeps the back presses it takes.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.StaticAdContainerView

/** The full-screen activity showing a StaticAdContainerView; back presses go to the ad, not to the activity. */
internal class StaticAdActivity : Activity() {
    companion object {
        /** The back presses taken, each with its ad view and callback. */
        @JvmField
        val backPresses = java.util.concurrent.CopyOnWriteArrayList<Pair<StaticAdContainerView, OnBackPressedCallback>>()

        @JvmStatic
        fun handleBackPressed(view: StaticAdContainerView, callback: OnBackPressedCallback) {
            backPresses += view to callback
        }
    }
}

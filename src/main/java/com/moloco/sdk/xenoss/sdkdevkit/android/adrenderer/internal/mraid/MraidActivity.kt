package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.MraidAdContainerView

/** The full-screen activity showing a MraidAdContainerView; back presses go to the ad, not to the activity. */
internal class MraidActivity : Activity() {
    companion object {
        /** The back presses taken, each with its ad view and callback. */
        @JvmField
        val backPresses = java.util.concurrent.CopyOnWriteArrayList<Pair<MraidAdContainerView, OnBackPressedCallback>>()

        @JvmStatic
        fun handleBackPressed(view: MraidAdContainerView, callback: OnBackPressedCallback) {
            backPresses += view to callback
        }
    }
}

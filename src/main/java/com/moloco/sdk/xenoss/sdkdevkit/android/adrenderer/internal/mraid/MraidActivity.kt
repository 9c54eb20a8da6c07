package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.MraidAdContainerView

/** The full-screen activity showing a MraidAdContainerView; back presses go to the ad, not to the activity. */
internal class MraidActivity : Activity() {
    companion object {
        /** A back press is the ad's skip request: dropped while its skip button is hidden. */
        @JvmStatic
        fun handleBackPressed(view: MraidAdContainerView, callback: OnBackPressedCallback) {
            view.requestSkip()
        }
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.ui.unit.Dp

/** Sizes of the ad's web view controls. */
internal object AdDimensions {
    /** Size of the skip and close controls. */
    val dp: Dp = Dp(48f)
}

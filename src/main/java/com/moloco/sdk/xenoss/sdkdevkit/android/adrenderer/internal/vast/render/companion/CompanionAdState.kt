package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

/** Whether a companion ad is on screen. */
internal class CompanionAdState {
    var displayed: Boolean = false
}

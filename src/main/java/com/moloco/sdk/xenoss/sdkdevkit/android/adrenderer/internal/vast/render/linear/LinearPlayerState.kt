package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

/** Whether the linear player takes input. */
internal class LinearPlayerState {
    var enabled: Boolean = true
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** Why an ad renderer failed. */
internal enum class RendererError {
    AD_LOAD_FAILED,
    AD_SHOW_FAILED,
}

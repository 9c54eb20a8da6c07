package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.RendererError

/** Hands a renderer's errors on to the ad's listener. */
internal class ErrorForwarder(private val onError: (RendererError) -> Unit) {
    companion object {
        @JvmStatic
        fun onError(forwarder: ErrorForwarder, error: RendererError) = forwarder.onError(error)
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Receives the events an ad's page sends and hands them on. */
internal class AdEventReceiver(private val onAdEvent: (String) -> Unit) {
    companion object {
        @JvmStatic
        fun onEvent(receiver: AdEventReceiver, event: String) = receiver.onAdEvent(event)
    }
}

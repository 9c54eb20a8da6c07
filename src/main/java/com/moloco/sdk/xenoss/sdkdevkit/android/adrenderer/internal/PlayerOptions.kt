package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** How the video player starts: muted or not, playing or not. */
data class PlayerOptions(val isMuted: Boolean = true, val autoPlay: Boolean = true)

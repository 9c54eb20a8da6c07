package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

/** What a click on the video, its call-to-action and its companion each does. */
internal data class VideoClickListeners(
    val onVideoClick: (() -> Unit)?,
    val onCtaClick: (() -> Unit)?,
    val onCompanionClick: (() -> Unit)?,
)

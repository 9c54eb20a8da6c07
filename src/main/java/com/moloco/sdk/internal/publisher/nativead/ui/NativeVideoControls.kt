package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlaybackControl

/** Native video ads show only the mute control. */
internal fun videoControlsConfig(): PlaybackControl = PlaybackControl(showMute = true, showPlayPause = false)

/** Native video ads draw nothing over the video. */
@Composable
internal fun rememberVideoOverlay(): Any? = null

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable

/** Which playback controls the player shows. */
internal data class PlaybackControl(val showMute: Boolean, val showPlayPause: Boolean)

/** The player's playback controls for [config]. */
@Composable
internal fun rememberPlaybackControl(config: PlaybackControl): PlaybackControl = config

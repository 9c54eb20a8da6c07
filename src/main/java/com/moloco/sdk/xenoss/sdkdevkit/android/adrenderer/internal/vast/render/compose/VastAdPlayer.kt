/*
 * The composable video player: it hands the renderer the player options, click listeners and
 * playback control set it was given, and draws nothing itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer

/** The VAST video player: hands the renderer its options, click listeners and controls. */
@Composable
internal fun VastAdPlayer(
    adRenderer: VastAdRenderer,
    modifier: Modifier,
    backgroundColor: Color,
    overlay: Any?,
    countdownText: String?,
    skipText: String?,
    skipCloseImage: Any?,
    videoClickListeners: VideoClickListeners,
    middleScreenPlayPauseConfig: Any?,
    playbackControl: PlaybackControl,
    playerOptions: PlayerOptions,
) {
    // Called in the composition body itself, so each recomposition calls render again.
    adRenderer.render(playerOptions, videoClickListeners, playbackControl)
}

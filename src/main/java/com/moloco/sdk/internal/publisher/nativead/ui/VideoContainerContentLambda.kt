/*
 * Renders the VAST player for a native video container on a black background, with no countdown
 * text, skip text or skip/close image. One click callback serves all three video click listeners.
 * The overlay and the playback control are created with remember calls, so they persist across
 * recompositions of this content. The modifier and the options are fixed when the object is
 * constructed.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdPlayer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VideoClickListeners
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.rememberPlaybackControl

/**
 * Video player content of a [VideoContainer], rendered through [VideoContainerContentWrapper].
 */
internal class VideoContainerContentLambda(
    private val videoContainer: VideoContainer,
    private val onClick: (() -> Unit)?,
    private val modifier: Modifier,
    private val playerOptions: PlayerOptions,
) {

    /**
     * Passing onClick three times means every click kind the player reports triggers the same
     * callback. When onClick is null, none of them triggers anything.
     */
    @Composable
    fun RenderContent() = VastAdPlayer(
        adRenderer = videoContainer.adRenderer,
        modifier = modifier,
        backgroundColor = Color.Black,
        overlay = rememberVideoOverlay(),
        countdownText = null,
        skipText = null,
        skipCloseImage = null,
        videoClickListeners = VideoClickListeners(onClick, onClick, onClick),
        middleScreenPlayPauseConfig = null,
        playbackControl = rememberPlaybackControl(videoControlsConfig()),
        playerOptions = playerOptions
    )
}

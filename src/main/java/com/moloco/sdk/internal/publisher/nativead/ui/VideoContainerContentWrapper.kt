/*
 * Wraps the native video player content in the ad bridge's composable wrapper. It builds a fresh
 * content object, carrying the caller's modifier, each time the wrapped content is composed.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions

internal class VideoContainerContentWrapper(
    private val adBridge: AdBridge,
    private val videoContainer: VideoContainer,
    private val onClick: (() -> Unit)?,
    private val playerOptions: PlayerOptions,
) {

    /**
     * The modifier arrives from the content lambda that VideoContainer hands to its Compose view
     * factory. It is passed through unchanged to the player.
     */
    @Composable
    fun RenderContent(modifier: Modifier) = adBridge.Wrap {
        VideoContainerContentLambda(
            videoContainer = videoContainer,
            onClick = onClick,
            modifier = modifier,
            playerOptions = playerOptions
        ).RenderContent()
    }
}

/*
 * The contract VastAdPlayer calls render on, passing the start options, click listeners and which
 * controls show.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.PlaybackControl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VideoClickListeners

/** Plays a VAST ad's video. */
internal interface VastAdRenderer {
    /**
     * Called on each VastAdPlayer composition.
     */
    fun render(playerOptions: PlayerOptions, clickListeners: VideoClickListeners, playbackControl: PlaybackControl)

    fun destroy()
}

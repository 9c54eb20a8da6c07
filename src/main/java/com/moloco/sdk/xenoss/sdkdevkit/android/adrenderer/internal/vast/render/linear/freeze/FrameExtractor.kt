package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.graphics.Bitmap

/** Extracts one frame of a video, or null when it cannot. */
internal interface FrameExtractor {
    suspend fun extractFrame(videoUrl: String, seekMs: Long): Bitmap?
}

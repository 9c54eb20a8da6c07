/*
 * Pulls one still frame from a video at a millisecond offset, or returns null when that fails.
 * Each call runs on the injected coroutine context and uses its own retriever, which is released
 * in a finally block, so calls share no state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.defaultDispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * [MediaMetadataRetriever]-backed [FrameExtractor]. Extraction runs on [context].
 */
internal class VideoFrameExtractor(
    private val context: CoroutineContext = defaultDispatcherProvider().io,
) : FrameExtractor {

    override suspend fun extractFrame(videoUrl: String, seekMs: Long): Bitmap? {
        return withContext(context) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoUrl)
                // API 27 and newer can return the frame nearest the timestamp; older versions fall
                // back to the nearest sync frame.
                val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    MediaMetadataRetriever.OPTION_CLOSEST
                } else {
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                }
                // getFrameAtTime takes microseconds.
                retriever.getFrameAtTime(seekMs * 1_000L, option)
            } catch (e: Exception) {
                MolocoLogger.warn(TAG, "Failed to extract freeze frame at ${seekMs}ms", e)
                // Any exception from a bad source or failed decode becomes null, so the caller
                // gets no frame instead of a crash.
                null
            } finally {
                try {
                    // Release errors are swallowed so they cannot replace the frame or null
                    // already chosen.
                    retriever.release()
                } catch (_: Throwable) {
                    // ignore release failures
                }
            }
        }
    }

    private companion object {
        private const val TAG = "VideoFrameExtractor"
    }
}

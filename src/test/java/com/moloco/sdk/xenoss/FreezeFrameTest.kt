/*
 * Checks freeze-frame capture in two parts: an extractor backed by the media retriever returns the
 * frame at a millisecond position, or null when the source fails. An overlay shows a captured
 * frame only while a visibility flow is true. Dispatchers.Unconfined runs the work on the test
 * thread, so each effect can be asserted right after the call or flow update.
 */
package com.moloco.sdk.xenoss

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FrameExtractor
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameOverlay
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.VideoFrameExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class FreezeFrameTest {
    private val frame = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)

    @Test
    fun extractorReturnsFrameAtTimeOrNullOnBadSource() = runBlocking {
        // The shadow frame is keyed at 1,500,000 microseconds while extractFrame is asked for
        // 1,500 ms, so a hit shows the milliseconds are multiplied by 1,000 before the lookup.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("/v.mp4"), 1_500_000L, frame)
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/bad.mp4"), IllegalArgumentException("bad"))
        val extractor = VideoFrameExtractor(Dispatchers.Unconfined)
        assertEquals(4 to 3, extractor.extractFrame("/v.mp4", 1_500)!!.let { it.width to it.height })
        // The exception registered for the bad source is expected to come back as null rather than
        // a throw.
        assertNull(extractor.extractFrame("/bad.mp4", 1_500))
    }

    @Test
    fun overlayShowsFrameWhileVisible() {
        val asked = mutableListOf<Pair<String, Long>>()
        val extractor = object : FrameExtractor {
            override suspend fun extractFrame(videoUrl: String, seekMs: Long): Bitmap? { asked += videoUrl to seekMs; return frame }
        }
        val visible = MutableStateFlow(false)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The position lambda fixes the seek point at 2,000 ms.
        val overlay = FreezeFrameOverlay(activity, "/v.mp4", { 2_000 }, visible, extractor, Dispatchers.Unconfined)
        activity.setContentView(overlay)
        assertEquals(View.INVISIBLE, overlay.visibility)
        visible.value = true
        assertEquals(View.VISIBLE, overlay.visibility)
        assertSame(frame, overlay.capturedFrame)
        visible.value = false
        assertEquals(View.INVISIBLE, overlay.visibility)
        visible.value = true
        // Showing the overlay a second time does not query the extractor again; the single request
        // carries the URL and the 2,000 ms position.
        assertEquals(listOf("/v.mp4" to 2_000L), asked)
    }
}

package io.bidmachine.rendering.internal.adform.video.player

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import io.bidmachine.rendering.internal.adform.video.FrameExtractor
import io.bidmachine.rendering.internal.adform.video.VideoPlayerHost
import io.bidmachine.rendering.internal.adform.video.player.exo.ExoVideoPlayer
import io.bidmachine.rendering.internal.event.EventLauncher
import io.bidmachine.rendering.measurer.VideoMeasurer
import io.bidmachine.util.ErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExoVideoPlayerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val log = mutableListOf<String>()
    private val measurer = object : VideoMeasurer {
        override fun onStart(view: View?) { log += "m:start" }
        override fun onError(errorMessage: ErrorMessage?) { log += "m:error" }
        override fun onVolumeChange(volume: Float) { log += "m:volume $volume" }
        override fun onComplete() {}
        override fun onPause() {}
        override fun onResume() {}
        override fun onSkip() {}
    }
    private val notifier = object : FrameExtractor.Notifier {
        override fun notifyStart(extractor: FrameExtractor?) { log += "start" }
        override fun notifyError(extractor: FrameExtractor?, errorMessage: ErrorMessage?) { log += "error" }
    }
    private val events = EventLauncher { target, value, extras -> log += "$target $value $extras" }

    private fun player(path: String, durationMs: String?): ExoVideoPlayer {
        val uri = Uri.parse("file:///$path")
        durationMs?.let {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, it)
        }
        return ExoVideoPlayer(context).apply {
            host = VideoPlayerHost(FrameExtractor(context, measurer, notifier, events))
            mediaUri = uri
            prepared = true
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun playsThroughItsEventsToTheHost() {
        val player = player("clip.mp4", "1000")
        player.start()
        idleUntil { "start" in log }
        assertEquals(listOf("OnProgress 1000 [1000, 0]", "OnResume null null", "m:start", "start"), log)
        assertTrue(player.isPlaying)
        log.clear()
        advance(500)
        player.pause()
        player.resume()
        player.mute(null)
        player.unmute(null)
        assertEquals(
            listOf("OnProgress 1000 [1000, 250]", "OnProgress 1000 [1000, 500]", "OnPause null null", "OnResume null null",
                "OnMute -1 [-1]", "m:volume 0.0", "OnUnMute -1 [-1]", "m:volume 1.0"),
            log,
        )
        log.clear()
        advance(600)
        assertTrue("OnComplete null null" in log)

        log.clear()
        player.start()
        idleUntil { "OnResume null null" in log }
        player.skip()
        advance(10)
        assertEquals(listOf("OnSkip null null", "OnComplete null null"), log.filter { it.startsWith("OnSkip") || it.startsWith("OnComplete") })
        player.release()
        assertTrue(player.host == null)
    }

    @Test
    fun unreadableMediaEndsWithAnError() {
        val player = player("missing.mp4", null)
        player.start()
        idleUntil { "error" in log }
        assertEquals(listOf("m:error", "error", "OnComplete null null"), log)
    }
}

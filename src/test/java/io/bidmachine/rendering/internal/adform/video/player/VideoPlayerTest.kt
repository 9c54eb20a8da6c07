/*
 * Plays a video ad's player through Robolectric's MediaPlayer and metadata shadows and checks the
 * events it emits. A helper builds the ad with a stub measurer, notifier and event launcher that
 * all write to one log, then returns the player with its media URI set. Tests start playback,
 * advance the main looper and check the log's order. Host events cover progress, pause, resume,
 * mute, skip and completion; the notifier gets start and error, and the measurer gets volume
 * changes.
 */
package io.bidmachine.rendering.internal.adform.video.player

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import io.bidmachine.ads.networks.gam_dynamic.n_2
import io.bidmachine.rendering.internal.adform.video.VideoAdForm
import io.bidmachine.rendering.internal.adform.video.d
import io.bidmachine.rendering.internal.event.EventLauncher
import io.bidmachine.rendering.measurer.VideoMeasurer
import io.bidmachine.util.ErrorMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared log for measurer, notifier and launcher entries, cleared between phases so each phase
     * is compared alone.
     */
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
    private val notifier = object : VideoAdForm.Notifier {
        override fun notifyStart(form: VideoAdForm?) { log += "start" }
        override fun notifyError(form: VideoAdForm?, errorMessage: ErrorMessage?) { log += "error" }
    }
    private val events = EventLauncher { target, value, extras -> log += "$target $value $extras" }

    /** The player that n_2 kind 7 makes for the video ad, handed the media file. */
    private fun player(type: String, path: String, durationMs: String?): BaseVideoPlayer {
        // Registering duration metadata and media info makes the shadows treat the file as
        // playable for that long; null leaves the media unreadable.
        val uri = Uri.parse("file:///$path")
        durationMs?.let {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, it)
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(it.toInt(), 0))
        }
        var loaded: d? = null
        val videoAd = d(context, d.Options(false), null, Any(), { loaded = it }, measurer, notifier, events)
        n_2(7, videoAd, type, io.bidmachine.rendering.model.VideoMedia()).run()
        assertSame(videoAd, loaded)
        // The player gets the URI and is marked prepared so that start can play at once.
        return videoAd.y.apply { mediaUri = uri; prepared = true }
    }

    /**
     * Pumps the main looper until the condition holds or five seconds pass, for work posted from
     * other threads.
     */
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
        val player = player("exo", "clip.mp4", "1000")
        player.start()
        idleUntil { "start" in log }
        // Starting reports progress with the 1000 ms duration at position 0, then a resume event,
        // then the measurer and notifier starts.
        assertEquals(listOf("OnProgress 1000 [1000, 0]", "OnResume null null", "m:start", "start"), log)
        assertTrue(player.isPlaying)
        log.clear()
        advance(500)
        player.pause()
        player.resume()
        player.mute(null)
        player.unmute(null)
        // After 500 ms progress is reported at 250 and 500; mute and unmute each send a host event
        // and set the measurer volume to 0 and then 1.
        assertEquals(
            listOf("OnProgress 1000 [1000, 250]", "OnProgress 1000 [1000, 500]", "OnPause null null", "OnResume null null",
                "OnMute -1 [-1]", "m:volume 0.0", "OnUnMute -1 [-1]", "m:volume 1.0"),
            log,
        )
        log.clear()
        // Another 600 ms runs past the 1000 ms duration, so completion is reported.
        advance(600)
        assertTrue("OnComplete null null" in log)

        log.clear()
        player.start()
        idleUntil { "OnResume null null" in log }
        player.skip()
        advance(10)
        // A skip is followed by completion.
        assertEquals(listOf("OnSkip null null", "OnComplete null null"), log.filter { it.startsWith("OnSkip") || it.startsWith("OnComplete") })
        player.release()
        // Release detaches the host.
        assertTrue(player.host == null)
    }

    @Test
    fun unreadableMediaEndsWithAnError() {
        val player = player("exo", "missing.mp4", null)
        player.start()
        idleUntil { "error" in log }
        // Unreadable media reaches the measurer and notifier as errors and still ends with
        // completion.
        assertEquals(listOf("m:error", "error", "OnComplete null null"), log)
    }

    @Test
    fun mediaPlayerReportsStartAndCompletion() {
        // The "media" player type reports start and, after 1100 ms of a 1000 ms clip, completion.
        player("media", "clip.mp4", "1000").start()
        idleUntil { "start" in log }
        advance(1100)
        assertEquals(listOf("m:start", "start", "OnComplete null null"), log.filter { it == "m:start" || it == "start" || it.startsWith("OnComplete") })
    }
}

/*
 * Checks TaskRunner, which on run() performs the action its integer tag selects on the target it
 * was given. The tests group tags by kind of target. Releases must clear their field even when the
 * release throws. Other tags cover waterfall results, MRAID content, Media3 player parts, a
 * one-shot count-down and timeout, and assorted cleanups. Many effects are posted to the main
 * looper, so tests call idle() before asserting, and several targets record their last call in a
 * static last array that the tests read back.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.Surface
import android.widget.FrameLayout
import com.google.ads.mediation.e
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.internal.ads.t32
import io.bidmachine.AdsFormat
import io.bidmachine.ads.networks.gam.l_2
import io.bidmachine.ads.networks.gam_dynamic.*
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidWebView
import io.bidmachine.iab.mraid.MraidWebViewHolder
import io.bidmachine.iab.mraid.o_2
import io.bidmachine.iab.mraid.y_2
import io.bidmachine.media3.common.PlaybackException
import io.bidmachine.media3.common.PlayerEventListener
import io.bidmachine.media3.common.PositionInfo
import io.bidmachine.media3.common.util.NetworkTypeObserver
import io.bidmachine.media3.exoplayer.i
import io.bidmachine.media3.exoplayer.j
import io.bidmachine.media3.exoplayer.PlayerMessage
import io.bidmachine.media3.exoplayer.r_2
import io.bidmachine.media3.exoplayer.upstream.e as BandwidthMeter
import io.bidmachine.n1
import io.bidmachine.nativead.view.VideoPlayerActivity
import io.bidmachine.protobuf.Waterfall
import io.bidmachine.util.network.RequestOutcome as NetworkResult
import java.util.LinkedList
import java.util.concurrent.TimeoutException
import loading.LoadCompletion
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Runs everything queued on Robolectric's main looper; every check that follows a posted step
     * depends on it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun releasesClearTheirFieldEvenWhenTheReleaseThrows() {
        val mraid = io.bidmachine.ads.networks.mraid.MraidNetworkAd().apply { b = object : y_2() { override fun k() = throw IllegalStateException() } }
        // Tag 9 must clear b even though k() throws, and run() is expected to return normally.
        TaskRunner(mraid, 9).run()
        assertNull(mraid.b)
        // Tag 10 follows the same pattern, clearing c after d() throws.
        val gam = io.bidmachine.ads.networks.gam.e().apply { c = object : o_2() { override fun d() = throw IllegalStateException() } }
        TaskRunner(gam, 10).run()
        assertNull(gam.c)
        val player = io.bidmachine.iab.vast.activity.p_2()
        val vast = io.bidmachine.ads.networks.vast.VastNetworkAd().apply { g = player }
        // Tag 11 both releases the player and clears g.
        TaskRunner(vast, 11).run()
        assertTrue(player.released)
        assertNull(vast.g)
        val web = MraidWebView(ctx)
        // The web view is given a parent so that tag 13 has something to detach it from.
        FrameLayout(ctx).addView(web)
        TaskRunner(MraidWebViewHolder(web), 13).run()
        assertNull(web.parent)
        // Tag 21 clears a.
        val holder = n1().apply { a = Any() }
        TaskRunner(holder, 21).run()
        assertNull(holder.a)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java).create().get()
        // Adds the window flag that tag 27 is expected to clear.
        activity.window.addFlags(128)
        TaskRunner(activity, 27).run()
        assertEquals(0, activity.window.attributes.flags and 128)
        // Tag 4 clears completion.
        val gamAd = l_2().apply { completion = LoadCompletion {} }
        TaskRunner(gamAd, 4).run()
        assertNull(gamAd.completion)
        // A subclass whose b() throws; the test only asks that run() does not throw.
        TaskRunner(object : l_2() { override fun b() = throw IllegalStateException() }, 4).run()
    }

    @Test
    fun loadedGamAdReportsItsResponseToTheWaterfall() {
        val cache = AdUnitCache("T")
        // The loader is built from fakes; only its result units and the cache are read afterwards.
        val loader = WaterfallLoader(ctx, com.google.firebase.crashlytics.internal.common.t_2("s"), AdsFormat.Rewarded,
            { _, _, _, _, _ -> null }, object : AdapterCallback {}, cache,
            WaterfallEventTracker(null), UnitLoadScheduler(java.util.concurrent.Executors.newSingleThreadScheduledExecutor()),
            "", LinkedList(), 1, LoaderState(WaterfallLoaderHelper(ctx, AdsFormat.Rewarded, cache, "", "", null, 1)))
        val ad = d(AdsFormat.Rewarded, Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("u1").build())
        // The ad view carries response info "r1", which tag 6 is expected to report.
        ad.l = object : BaseAdView(ctx) { init { responseInfo = ResponseInfo("r1") } }
        TaskRunner(e(ad, WaterfallResultHandler(loader)), 6).run()
        // The reported response is the ResponseInfo's toString, and no estimated price is set.
        assertEquals(ResponseInfo("r1").toString(), ad.response.adResponse)
        assertNull(ad.response.estimatedPrice)
        // A success result is appended last, and the ad is stored in the cache.
        assertEquals(Waterfall.Result.AdUnit.Status.STATUS_SUCCESS, (loader.resultUnits.last() as Waterfall.Result.AdUnit).status)
        assertTrue(cache.entries.contains(ad))
    }

    @Test
    fun mraidViewLoadsOnlyContentItHas() {
        val view = MraidAdView()
        TaskRunner(view, 12).run()
        // Tag 12 does not load while there is no content.
        assertFalse(view.loaded)
        view.c = "<html></html>"
        // With c set, the same tag loads it and keeps it as content.
        TaskRunner(view, 12).run()
        assertTrue(view.loaded)
        assertEquals("<html></html>", view.content)
    }

    @Test
    fun playerEventsReachThePlayerAndItsParts() {
        // 14: each network type change in a row takes the estimate for the telephony country, given lower case.
        shadowOf(ctx.getSystemService(TelephonyManager::class.java)!!).setNetworkCountryIso("kr")
        val unset = -9223372036854775807L
        // Only type 0 has an explicit estimate. The three types used below are unset, so their
        // estimates must come from the country lookup.
        val meter = BandwidthMeter(ctx, mapOf(0 to 1_000_000L, 2 to unset, 5 to unset, 4 to unset))
        // Set to a non-zero value so the reset to 0 on a network change can be seen.
        meter.i = 500
        // Each type is reported through the observer, the looper is idled so the meter hears of
        // it, and then l is read.
        val estimates = listOf(2, 5, 4).map { NetworkTypeObserver.a(ctx).c(it); idle(); meter.l }
        assertEquals(listOf(5_400_000L, 3_400_000L, 1_300_000L), estimates)
        assertEquals(0L, meter.i)

        // 15/16: while a player's noisy-audio manager is enabled, noisy audio pauses it; its release unregisters the receiver.
        val video = io.bidmachine.rendering.internal.adform.video.player.exo.ExoVideoPlayer(ctx)
        val noisy = video.exoPlayer.B
        // Registered by hand so the broadcast below reaches the noisy receiver under Robolectric.
        ctx.registerReceiver(noisy.c as io.bidmachine.media3.exoplayer.a_2, IntentFilter("android.media.AUDIO_BECOMING_NOISY"), Context.RECEIVER_EXPORTED)
        // Marks the manager enabled; only then does noisy audio act on the player.
        noisy.a = true
        video.exoPlayer.G(true)
        ctx.sendBroadcast(Intent("android.media.AUDIO_BECOMING_NOISY"))
        idle()
        // G(true) was set before the broadcast, and n() is expected to be false after it.
        assertFalse(video.exoPlayer.n())
        video.release()
        idle()
        // After release, the receiver is gone from the registered list.
        assertTrue(shadowOf(ctx).registeredReceivers.none { it.broadcastReceiver === noisy.c })
        val player = r_2(j(ctx))

        // 17: a new audio session id is stored and told to the listeners.
        var told = -1
        // Only onAudioSessionIdChanged records anything; the other overrides are required by the
        // interface.
        player.m.a(object : PlayerEventListener {
            override fun onPlaybackStateChanged(playbackState: Int) {}
            override fun onIsPlayingChanged(playing: Boolean) {}
            override fun onVolumeChanged(volume: Float) {}
            override fun m(error: PlaybackException) {}
            override fun i(oldPosition: PositionInfo, newPosition: PositionInfo, reason: Int) {}
            override fun onAudioSessionIdChanged(audioSessionId: Int) { told = audioSessionId }
        })
        TaskRunner(player, 17).run()
        idle()
        // The listener must have been told the id that the player stored in F.b.
        assertEquals(player.F.b, told)

        // 18: a failing target's error is handed on; the message is marked delivered all the same.
        val message = PlayerMessage({ _, _ -> throw i("x", null) }, 1, null)
        // The second constructor takes a PlayerMessage. The target's exception reaches the caller
        // as the cause of a RuntimeException.
        assertTrue(assertThrows(RuntimeException::class.java) { TaskRunner(null, message).run() }.cause is i)
        assertTrue(message.delivered)

        // 19: release tells the analytics listeners, then drops them.
        var released = 0
        player.s.f.a(Runnable { released++ })
        TaskRunner(player.s, 19).run()
        idle()
        // An event dispatched after the release.
        player.s.z(null, 1028, io.bidmachine.media3.exoplayer.analytics.b_2(20))
        idle()
        // The runnable ran exactly once in total, so the later event did not run it again.
        assertEquals(1, released)

        // 20: enough skipped silence lets the renderer's position jump.
        val renderer = io.bidmachine.media3.exoplayer.audio.s_2(null)
        // h0 starts at 300,000, and tag 20 is expected to set O0 and reset h0 to 0.
        val sink = io.bidmachine.media3.exoplayer.audio.q_2(renderer).apply { h0 = 300_000L }
        TaskRunner(sink, 20).run()
        assertTrue(renderer.O0)
        assertEquals(0L, sink.h0)

        // 23: the surface's listeners lose it before it is released.
        val view = io.bidmachine.media3.exoplayer.video.spherical.i()
        // A listener bound to the player is attached, so releasing the surface reaches the player.
        view.a.add(io.bidmachine.media3.exoplayer.o_2(player))
        view.g = SurfaceTexture(0)
        view.h = Surface(view.g)
        // The player holds the surface first, so a null R afterwards shows the listener was told.
        player.J(view.h)
        TaskRunner(view, 23).run()
        assertNull(player.R)
        assertNull(view.h)

        // 24: the controls hide.
        val controls = io.bidmachine.media3.ui.d(ctx)
        TaskRunner(controls, 24).run()
        assertEquals(android.view.View.GONE, controls.visibility)
    }

    @Test
    fun countDownAndTimeoutEndOnce() {
        // Starts at 1, so tag 22 reaches zero and sets l.
        val once = t32(1)
        TaskRunner(once, 22).run()
        assertTrue(once.l)
        // Already at 0, the same tag stores an IllegalStateException in m and leaves l false.
        val over = t32(0)
        TaskRunner(over, 22).run()
        assertTrue(over.m is IllegalStateException)
        assertFalse(over.l)

        val request = NetworkResult()
        // Tag 28 times the request out first.
        TaskRunner(request, 28).run()
        // A later completion is ignored: no result is set, and the error stays the
        // TimeoutException.
        request.a(false, "late", null)
        assertTrue(request.cancelled)
        assertNull(request.result)
        assertTrue(request.error.a is TimeoutException)
    }

    @Test
    fun vendorCleanupsAndGamMultiformatKinds() {
        // Each of these targets records its last call in a static last array.
        val file = java.io.File("s")
        TaskRunner(file, 0).run()
        assertSame(file, com.vungle.ads.internal.session.b_2.last[0])
        val worker = androidx.work.impl.workers.ConstraintTrackingWorker()
        TaskRunner(worker, 1).run()
        assertSame(worker, androidx.work.impl.workers.ConstraintTrackingWorker.last[0])
        val audio = com.inmobi.ads.InMobiAudio()
        TaskRunner(audio, 2).run()
        assertSame(audio, com.inmobi.ads.InMobiAudio.last[0])
        val web = com.vungle.ads.internal.ui.x_2()
        TaskRunner(web, 3).run()
        // Tag 3 records true followed by the view.
        assertEquals(listOf(true, web), com.vungle.ads.internal.ui.x_2.last.toList())
        val cleanup = com.vungle.ads.internal.ui.view.g()
        // Tag 99 is used nowhere else in these tests, yet it still reaches g's recorded call.
        TaskRunner(cleanup, 99).run()
        assertSame(cleanup, com.vungle.ads.internal.ui.view.g.last[0])
        val ui = io.bidmachine.media3.ui.r_2(ctx)
        TaskRunner(ui, 25).run()
        assertEquals(android.view.View.GONE, ui.visibility)
        // Only requires that tag 26 on a PlayerView does not throw.
        TaskRunner(io.bidmachine.media3.ui.PlayerView(ctx), 26).run()

        val cache = AdUnitCache("T")
        val loader = WaterfallLoader(ctx, com.google.firebase.crashlytics.internal.common.t_2("s"), AdsFormat.Rewarded,
            { _, _, _, _, _ -> null }, object : AdapterCallback {}, cache,
            WaterfallEventTracker(null), UnitLoadScheduler(java.util.concurrent.Executors.newSingleThreadScheduledExecutor()),
            "", LinkedList(), 2, LoaderState(WaterfallLoaderHelper(ctx, AdsFormat.Rewarded, cache, "", "", null, 2)))
        val unit = Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("u2").build()
        val v22 = io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d(AdsFormat.Rewarded, unit)
        // v22 has response info, while v23 below has no ad view.
        v22.l = object : BaseAdView(ctx) { init { responseInfo = ResponseInfo("r2") } }
        TaskRunner(e(v22, WaterfallResultHandler(loader)), 7).run()
        val v23 = io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.d(AdsFormat.Rewarded, unit)
        // Tag 8 on an ad with no view leaves its response null but still caches it.
        TaskRunner(e(v23, WaterfallResultHandler(loader)), 8).run()
        assertEquals(ResponseInfo("r2").toString(), v22.response.adResponse)
        assertNull(v23.response)
        assertTrue(cache.entries.containsAll(listOf(v22, v23)))

        v23.flags = 3
        // Tag 5 is expected to clear the flags to 0.
        TaskRunner(v23, 5).run()
        assertEquals(0, v23.flags)
    }
}

/*
 * Each test builds c_2 from a target and a second argument, usually an int, calls run() on the
 * test thread, and checks what changed on the target or in a recorder it exposes. Some targets are
 * run more than once to pin down repeat behavior: a DRM session reference released twice, a codec
 * callback run three times, and a user-data write repeated after its file is deleted. Robolectric
 * supplies the audio service, the main looper, SharedPreferences and widgets that the targets
 * touch.
 */
package com.facebook.login.widget

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DefaultDrmSession
import com.google.android.exoplayer2.drm.PreacquiredSessionReference
import com.google.android.exoplayer2.StreamVolumeManager
import com.google.android.gms.internal.firebase_auth_api.g
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers
import com.google.firebase.messaging.d0_2
import com.mbridge.msdk.config.component.common.network.retry.c_2 as Retry
import com.tiktok.appevents.DeeplinkCallbackWrapper
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.InternalLoadListener
import android.content.Intent
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONObject
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.`K$c$a`
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetDispatchTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun playerInternalsDeliverAndReleaseOnce() {
        // The target throws ExoPlaybackException. The run must surface it as a RuntimeException,
        // and the message must still end up marked processed.
        val message = PlayerMessage({ _, _ -> throw ExoPlaybackException(IllegalStateException()) }, 1, null)
        assertThrows(RuntimeException::class.java) { c_2(null, message).run() }
        assertTrue(message.isProcessed)

        val volumes = mutableListOf<Int>()
        val stream = StreamVolumeManager(ctx, Handler(Looper.getMainLooper())) { _, volume, _ -> volumes += volume }
        // The music stream volume is raised by one before the run, so the single listener call
        // carries the new value that stream.volume now reports.
        ctx.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, stream.volume + 1, 0)
        c_2(stream, 2).run()
        assertEquals(listOf(stream.volume), volumes)

        val manager = DefaultDrmSessionManager()
        val session = DefaultDrmSession()
        val reference = PreacquiredSessionReference(manager, null, session)
        c_2(reference, 4).run()
        // After two releases the session count is still 0 and the manager's list is empty, so the
        // second release changed nothing more.
        c_2(reference, 4).run()
        assertEquals(0, session.referenceCount)
        assertTrue(manager.preacquiredSessionReferences.isEmpty())

        // The codec starts with two pending flushes and one buffer. The first run leaves the
        // buffer, the second empties it, and the third, with no flush left pending, must record an
        // IllegalStateException.
        val codec = com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecCallback().apply { pendingFlushCount = 2; availableInputBuffers.add(1) }
        c_2(codec, 6).run()
        assertEquals(1, codec.availableInputBuffers.size)
        c_2(codec, 6).run()
        assertTrue(codec.availableInputBuffers.isEmpty())
        c_2(codec, 6).run()
        assertTrue(codec.internalException is IllegalStateException)
    }

    @Test
    fun queuedPrefsTimeoutAndUserIdAreWritten() {
        val prefs = ctx.getSharedPreferences("queue", 0)
        val queue = g(prefs, "q", ";")
        @Suppress("UNCHECKED_CAST")
        (queue.d as java.util.ArrayDeque<String>).addAll(listOf("x", "y"))
        c_2(queue, 12).run()
        assertEquals("x;y;", prefs.getString("q", null))

        val request = d0_2(Intent("a"))
        c_2(request, 13).run()
        // The request's task must be complete after a single run.
        assertTrue(request.b.task.isComplete)

        val dir = Files.createTempDirectory("user").toFile()
        val metadata = com.google.android.gms.internal.consent_sdk.m_2(app.events.MetadataFileStore(dir), CrashlyticsWorkers(), "s1")
        @Suppress("UNCHECKED_CAST")
        (metadata.h as AtomicMarkableReference<String>).set("u1", true)
        c_2(metadata, 28).run()
        val file = File(dir, "s1/user-data")
        assertEquals("u1", JSONObject(file.readText()).getString("userId"))
        file.delete()
        // After the file is deleted, a second run must not create it again.
        c_2(metadata, 28).run()
        assertFalse(file.exists())
    }

    @Test
    fun sdkForwardsReachTheirTargets() {
        val retry = Retry()
        c_2(retry, 15).run()
        // The retry target counts its runs, so 1 means exactly one invocation.
        assertEquals(1, retry.runs)
        val wrapper = DeeplinkCallbackWrapper()
        c_2(wrapper, 24).run()
        assertSame(wrapper, TTAppEventLogger.last[0])
        var failure: UnityAdsError? = null
        c_2(object : InternalLoadListener {
            override fun onAdLoaded(adObject: AdObject) {}
            override fun onAdLoadFail(error: UnityAdsError) { failure = error }
        }, 25).run()
        // The load failure delivered to the listener must carry code 2.
        assertEquals(2, failure!!.code)
        var complete = false
        c_2(object : com.unity3d.ads.InitializationListener {
            override fun onInitializationFailed(message: String) {}
            override fun onInitializationComplete() { complete = true }
        }, 26).run()
        assertTrue(complete)
    }

    @Test
    fun widgetPlayerUiAndSdkRecordKindsReachTheirTargets() {
        val popup = android.widget.PopupWindow(ctx)
        popup.showAtLocation(android.widget.FrameLayout(ctx), 0, 0, 0)
        c_2(ToolTipPopup(popup), 0).run()
        // The popup was shown just before, so running with kind 0 must dismiss it.
        assertFalse(popup.isShowing)
        var releases = 0
        val collector = com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector().apply { listeners += com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Listener { releases++ } }
        c_2(collector, 3).run()
        // The release must set released, clear the listeners and tell the one registered listener
        // exactly once.
        assertTrue(collector.released && collector.listeners.isEmpty() && releases == 1)
        val session = DefaultDrmSession()
        c_2(session, 5).run()
        assertTrue(session.released)
        var prepared: Any? = null
        val helper = com.google.android.exoplayer2.offline.DownloadHelper().apply { callback = com.google.android.exoplayer2.offline.DownloadHelper.Callback { prepared = it } }
        c_2(helper, 7).run()
        assertSame(helper, prepared)
        val download = com.google.android.exoplayer2.offline.p_2()
        c_2(download, 8).run()
        assertTrue(download.canceled)
        var stopped = false
        val bar = com.google.android.exoplayer2.ui.DefaultTimeBar(ctx).apply { scrubbing = true; listener = com.google.android.exoplayer2.ui.DefaultTimeBar.OnScrubListener { _, canceled -> stopped = !canceled } }
        c_2(bar, 9).run()
        // The scrub listener receives canceled as false, so stopped becomes true, and scrubbing
        // must end.
        assertTrue(stopped && !bar.scrubbing)
        val controls = com.google.android.exoplayer2.ui.StyledPlayerControlView(ctx)
        c_2(controls, 10).run()
        assertEquals(android.view.View.GONE, controls.visibility)
        val sphere = com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView(ctx).apply { surfaceTexture = android.graphics.SurfaceTexture(0) }
        c_2(sphere, 11).run()
        assertNull(sphere.surfaceTexture)

        // Each target is paired with a getter for its class's static last record, so the loop can
        // check that the target itself arrived as the first recorded argument.
        val records = listOf<Pair<Any, () -> Array<Any?>>>(
            com.mbridge.msdk.config.component.common.network.connect.socket.c_2() to { com.mbridge.msdk.config.component.common.network.connect.socket.c_2.last },
            com.mbridge.msdk.config.component.info.provider.subprovider.b_2() to { com.mbridge.msdk.config.component.info.provider.subprovider.b_2.last },
            com.mbridge.msdk.config.component.status.b_2() to { com.mbridge.msdk.config.component.status.b_2.last },
            com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView() to { com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView.last },
            com.mbridge.msdk.config.dynamic.utils.f() to { com.mbridge.msdk.config.dynamic.utils.f.last },
            com.mbridge.msdk.config.manager.a_2() to { com.mbridge.msdk.config.manager.a_2.last },
            com.moloco.sdk.acm.eventprocessing.m_2() to { com.moloco.sdk.acm.eventprocessing.m_2.last },
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.K() to { `K$c$a`.last },
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2() to { com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.b_2.last })
        // Index 0 runs kind 14 and the rest run 16 through 23 (index 1 gives 16, index 8 gives
        // 23), leaving out 15, which the retry target above uses.
        records.forEachIndexed { index, (target, last) ->
            c_2(target, if (index == 0) 14 else 15 + index).run()
            assertSame(target, last()[0])
        }
        val om = com.vungle.ads.internal.omsdk.c_2()
        c_2(om, 27).run()
        assertTrue(om.finished)
    }
}

package com.facebook.login.widget

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.d
import com.google.android.exoplayer2.drm.h
import com.google.android.exoplayer2.i1_2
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
        val message = PlayerMessage({ _, _ -> throw ExoPlaybackException(IllegalStateException()) }, 1, null)
        assertThrows(RuntimeException::class.java) { c_2(null, message).run() }
        assertTrue(message.isProcessed)

        val volumes = mutableListOf<Int>()
        val stream = i1_2(ctx, Handler(Looper.getMainLooper())) { _, volume, _ -> volumes += volume }
        ctx.getSystemService(AudioManager::class.java)!!.setStreamVolume(AudioManager.STREAM_MUSIC, stream.volume + 1, 0)
        c_2(stream, 2).run()
        assertEquals(listOf(stream.volume), volumes)

        val manager = DefaultDrmSessionManager()
        val session = d()
        val reference = h(manager, null, session)
        c_2(reference, 4).run()
        c_2(reference, 4).run()
        assertEquals(0, session.referenceCount)
        assertTrue(manager.preacquiredSessionReferences.isEmpty())

        val codec = com.google.android.exoplayer2.mediacodec.f().apply { k = 2; availableInputBuffers.add(1) }
        c_2(codec, 6).run()
        assertEquals(1, codec.availableInputBuffers.size)
        c_2(codec, 6).run()
        assertTrue(codec.availableInputBuffers.isEmpty())
        c_2(codec, 6).run()
        assertTrue(codec.m is IllegalStateException)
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
        assertTrue(request.b.task.isComplete)

        val dir = Files.createTempDirectory("user").toFile()
        val metadata = com.google.android.gms.internal.consent_sdk.m_2(app.events.FlagRecord(dir), CrashlyticsWorkers(), "s1")
        @Suppress("UNCHECKED_CAST")
        (metadata.h as AtomicMarkableReference<String>).set("u1", true)
        c_2(metadata, 28).run()
        val file = File(dir, "s1/user-data")
        assertEquals("u1", JSONObject(file.readText()).getString("userId"))
        file.delete()
        c_2(metadata, 28).run()
        assertFalse(file.exists())
    }

    @Test
    fun sdkForwardsReachTheirTargets() {
        val retry = Retry()
        c_2(retry, 15).run()
        assertEquals(1, retry.runs)
        val wrapper = DeeplinkCallbackWrapper()
        c_2(wrapper, 24).run()
        assertSame(wrapper, TTAppEventLogger.last[0])
        var failure: UnityAdsError? = null
        c_2(object : InternalLoadListener {
            override fun onAdLoaded(adObject: AdObject) {}
            override fun onAdLoadFail(error: UnityAdsError) { failure = error }
        }, 25).run()
        assertEquals(2, failure!!.code)
        var complete = false
        c_2(object : com.unity3d.ads.InitializationListener {
            override fun onInitializationFailed(message: String) {}
            override fun onInitializationComplete() { complete = true }
        }, 26).run()
        assertTrue(complete)
    }
}

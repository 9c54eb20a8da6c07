/*
 * Each test calls run() on the value e(...) returns for a leading number, or for an argument list
 * alone, and then inspects stub SDK objects that record what reached them. The assertions pin down
 * which target method was reached and the order in which it got its arguments, which often differs
 * from the order passed to e(...). Several recorders are shared static lists, such as
 * MaxUnityAdManager.calls and the last() entries, so tests either clear them first or read only
 * the newest entry. Only the OMID destroy callback needs the main looper advanced before it is
 * seen.
 */
package com.applovin.mediation.unity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.consent.ParamMultiMap
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.MediaPeriodQueue
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.FirebaseMessagingService
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.ErrorType
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.tiktok.appevents.TTAppEventLogger
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdsFormat
import io.bidmachine.BidMachine
import io.bidmachine.BidTokenCallback
import io.bidmachine.DeviceInfo
import io.bidmachine.a2_2
import io.bidmachine.ads.networks.adaptiverendering.measurer.d as Measurer
import io.bidmachine.ads.networks.gam.c_2
import io.bidmachine.ads.networks.gam.h
import io.bidmachine.ads.networks.gam.l_2
import io.bidmachine.ads.networks.gam.n_2
import io.bidmachine.internal.SignalsEncoder
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.utils.a_2 as BMError
import kotlin.jvm.internal.Ref
import loading.LoadCompletion
import media.MediaPeriodInfo
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import params.ReleasableEntry
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class UnityBridgeDispatcherTest {
    /**
     * A getter, so every use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun maxEventsReachTheAdManagerInTheirArgumentOrder() {
        val manager = MaxUnityAdManager()
        val ad = object : MaxAd {}
        val other = object : MaxAd {}
        val error = object : MaxError {}
        // calls is static and shared, so it is cleared first so that it holds only this test's
        // four calls.
        MaxUnityAdManager.calls.clear()
        e(0, manager, "unit", error).run()
        // No leading number here: the arguments are the manager, a string, an int and an ad, and
        // the recorded call has the ad before the string.
        e(manager, "reward", 1, ad).run()
        e(2, manager, ad, other).run()
        e(3, manager, ad, error).run()
        val calls = MaxUnityAdManager.calls.map { it.toList() }
        // Each entry starts with a one-letter label followed by the arguments received, which
        // fixes both the method reached and its argument order.
        assertEquals(listOf(listOf("e", manager, "unit", error), listOf("E", manager, ad, "reward"),
            listOf("f", manager, ad, other), listOf("G", manager, ad, error)), calls)
    }

    @Test
    fun facebookPurchaseLoggingBoltsAndLoginHandlers() {
        val ref = Ref.ObjectRef<Any?>().apply { element = "wrapper" }
        e(4, ref, InAppPurchaseUtils.BillingClientVersion.V5_V7, app).run()
        // What gets recorded is the object held in the Ref, not the Ref itself, followed by the
        // billing client enum and the context.
        assertArrayEquals(arrayOf("wrapper", InAppPurchaseUtils.BillingClientVersion.V5_V7, app), InAppPurchaseAutoLogger.started.last())

        val task = Task()
        val done = TaskCompletionSource()
        // A Callable that returns a task completes done with that same task as its result.
        e(5, null, done, Callable { task }).run()
        assertSame(task, done.result)
        val failed = TaskCompletionSource()
        val boom = IllegalStateException("boom")
        // A Callable that throws must leave that exact exception in failed.error instead of
        // letting it escape run().
        e(5, null, failed, Callable<Task> { throw boom }).run()
        assertSame(boom, failed.error)

        val request = LoginClient.Request()
        val values = Bundle()
        val tab = CustomTabLoginMethodHandler()
        val native = NativeAppLoginMethodHandler()
        e(6, tab, request, values).run()
        e(7, native, request, values).run()
        assertArrayEquals(arrayOf("a", tab, request, values), CustomTabLoginMethodHandler.calls.last())
        // Both handler kinds record under the label a, with the handler, the request and the
        // values bundle.
        assertArrayEquals(arrayOf("a", native, request, values), NativeAppLoginMethodHandler.calls.last())
    }

    @Test
    fun exoPlayerEventsReachTheirListeners() {
        val seen = mutableListOf<Any?>()
        val period = MediaPeriodId("p")
        val queue = mutableListOf(period)
        val collector = object : AnalyticsCollector {
            override fun updateMediaPeriodQueueInfo(q: List<MediaPeriodId>, reading: MediaPeriodId?) {
                seen.addAll(listOf(q, reading))
            }
        }
        e(8, MediaPeriodQueue(collector), MediaPeriodInfo(queue), period).run()
        queue.clear()
        // The queue was cleared after run(), yet the collector still saw one element. That holds
        // only if the list passed to it was not the queue itself.
        assertEquals(listOf(listOf(period), period), seen)

        seen.clear()
        val format = Format("audio/mp4a-latm")
        val reuse = DecoderReuseEvaluation("c2.aac", 1)
        val audio = object : AudioRendererEventListener {
            override fun onAudioInputFormatChanged(f: Format, r: DecoderReuseEvaluation?) { seen.addAll(listOf("audio", f, r)) }
        }
        val video = object : VideoRendererEventListener {
            override fun onVideoInputFormatChanged(f: Format, r: DecoderReuseEvaluation?) { seen.addAll(listOf("video", f, r)) }
        }
        val drm = object : DrmSessionEventListener {
            override fun onDrmSessionManagerError(w: Int, id: MediaPeriodId?, x: Exception) { seen.addAll(listOf(w, id, x)) }
        }
        val source = object : MediaSourceEventListener {
            override fun onDownstreamFormatChanged(w: Int, id: MediaPeriodId?, data: MediaLoadData) { seen.addAll(listOf(w, id, data)) }
        }
        val error = Exception("drm")
        val data = MediaLoadData(1)
        // The DRM and media-source dispatchers are built with a window index and a period. Their
        // listeners must receive those stored values (3 with the period, and 4 with the period)
        // before the event payload.
        e(9, AudioRendererEventListener.EventDispatcher(audio), format, reuse).run()
        e(10, DrmSessionEventListener.EventDispatcher(3, period), drm, error).run()
        e(11, MediaSourceEventListener.EventDispatcher(4, period), source, data).run()
        e(12, VideoRendererEventListener.EventDispatcher(video), format, reuse).run()
        // One combined list fixes both the order in which the four runs reached their listeners
        // and the argument order within each listener.
        assertEquals(listOf("audio", format, reuse, 3, period, error, 4, period, data, "video", format, reuse), seen)
    }

    @Test
    fun crashlyticsAndMessagingCompleteTheirTaskEvenWhenHandlingThrows() {
        val core = CrashlyticsCore()
        val crash = RuntimeException("x")
        e(13, core, crash, mapOf("k" to "v")).run()
        // Exactly one non-fatal is recorded, holding the exception and the map of extra keys.
        assertArrayEquals(arrayOf(crash, mapOf("k" to "v")), core.nonFatals.single())

        val service = object : FirebaseMessagingService() {
            // handleIntent throws, so the run throws as well. The message carries the intent
            // action, which proves the intent was passed through unchanged.
            override fun handleIntent(intent: Intent?) = throw IllegalStateException(intent!!.action)
        }
        val source = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
        try {
            e(14, service, Intent("MESSAGING_EVENT"), source).run()
            fail()
        } catch (expected: IllegalStateException) {
            assertEquals("MESSAGING_EVENT", expected.message)
        }
        // Even though handling threw, the task source has been completed, with a null result.
        assertTrue(source.task.isComplete)
        assertNull(source.task.result)
    }

    @Test
    fun mintegralTikTokAndMolocoLoadFailures() {
        val bound = com.mbridge.msdk.config.dynamic.binddata.wrapper.d()
        e(15, bound, "title", 7).run()
        // The run stores 7 under the key title in the wrapper's values map.
        assertEquals(7, bound.values["title"])
        val settings = com.mbridge.msdk.config.manager.a_2()
        e(16, settings, "app-1", app).run()
        assertEquals(listOf("app-1"), settings.requested)

        val props = JSONObject().put("a", 1)
        val meta = JSONObject()
        // Again no leading number: the event name, the properties and the metadata reach the
        // logger in that order.
        e("Purchase", props, meta).run()
        assertArrayEquals(arrayOf("Purchase", props, meta), TTAppEventLogger.tracked.last())

        val failures = mutableListOf<String>()
        val callback = object : MolocoUnityLoadCallback {
            override fun onAdLoadSuccess(placementId: String) = fail()
            override fun onAdLoadFailed(placementId: String, error: String) { failures += "$placementId $error" }
        }
        // The AdCreateError enum is reported by its name, while a MolocoAdError instance is
        // reported through its toString, as the expected strings show.
        e(17, callback, "p1", MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID).run()
        e(18, callback, "p2", MolocoAdError("unit", "no fill")).run()
        assertEquals(listOf("p1 INVALID_AD_UNIT_ID", "p2 MolocoAdError(adUnitId=unit, description=no fill)"), failures)
    }

    @Test
    fun unityAdsErrorsReachTheListeners() {
        val seen = mutableListOf<Any?>()
        val show = object : IUnityAdsShowListener {
            override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) { seen.addAll(listOf(placementId, error)) }
        }
        val load = object : IUnityAdsLoadListener {
            override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) { seen.addAll(listOf(placementId, error)) }
        }
        val init = object : IUnityAdsInitializationListener {
            override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) { seen.addAll(listOf(error, message)) }
        }
        // The show and load runs pass a RuntimeException, yet their listeners receive
        // INTERNAL_ERROR. The init run passes the message first, and the listener records the
        // error and then the message.
        e(20, show, "s", RuntimeException()).run()
        e(21, load, "l", RuntimeException()).run()
        e(22, init, "blocked", UnityAds.UnityAdsInitializationError.AD_BLOCKER_DETECTED).run()
        assertEquals(listOf("s", UnityAds.UnityAdsShowError.INTERNAL_ERROR, "l", UnityAds.UnityAdsLoadError.INTERNAL_ERROR,
            UnityAds.UnityAdsInitializationError.AD_BLOCKER_DETECTED, "blocked"), seen)
    }

    @Test
    fun bidMachineMasksTheModelAndQueuesTheTokenRequest() {
        val builder = MaskedSignals.newBuilder()
        val key = byteArrayOf(0x5a)
        // The key is a single byte, so the check below undoes the masking by XOR-ing each byte of
        // builder.model with 0x5a. The result must parse as a protobuf Value whose string is the
        // device model.
        e(23, a2_2(DeviceInfo(app)), builder, SignalsEncoder(key)).run()
        val model = builder.model.toByteArray().map { (it.toInt() xor 0x5a).toByte() }.toByteArray()
        assertEquals(android.os.Build.MODEL, com.google.protobuf.Value.parseFrom(model).stringValue)

        val callback = BidTokenCallback { }
        val config = AdPlacementConfig(AdsFormat.Interstitial, "pl")
        e(24, callback, app, config).run()
        // The token request is queued as a triple of callback, context and placement config, and
        // is read back as the newest entry.
        assertEquals(Triple(callback, app, config), BidMachine.tokenRequests.last())
    }

    @Test
    fun omidErrorAndDestroyWithTheDelayedCallback() {
        val session = AdSession()
        // f and g are set first so that the destroy run below can be seen to null them.
        val measurer = Measurer("omid", session).apply { f = "view"; g = "view2" }
        e(25, measurer, "bad", ErrorType.VIDEO).run()
        assertArrayEquals(arrayOf(ErrorType.VIDEO, "bad"), session.errors.single())
        // With no session, the same error run must complete without throwing.
        e(25, Measurer("omid", null), "bad", ErrorType.VIDEO).run()

        var destroyed = false
        // Destroy finishes the session and clears f and g at once. The callback, however, is
        // posted to the main-looper handler and runs only after the clock moves forward by
        // measurer.d() milliseconds.
        e(26, measurer, Runnable { destroyed = true }, Handler(Looper.getMainLooper())).run()
        assertTrue(session.finished)
        assertNull(measurer.f)
        assertNull(measurer.g)
        assertFalse(destroyed)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(measurer.d()))
        assertTrue(destroyed)
    }

    @Test
    fun paramRecordRunsAndItsKeyLeavesTheFormatMap() {
        val store = h()
        // The map holds two entries. Only k, the record's key, is expected to go.
        store.b[AdsFormat.Banner] = mutableMapOf<Any, Any>("k" to "ad", "other" to "ad2")
        var released = false
        // The run must call the entry's release lambda and remove its key from the Banner map,
        // leaving other in place.
        e(27, store, ReleasableEntry("k") { released = true }, AdsFormat.Banner).run()
        assertTrue(released)
        assertEquals(mapOf("other" to "ad2"), store.b[AdsFormat.Banner])
    }

    @Test
    fun gamLoadAndShowSetTheirStateAndReportFailures() {
        val loader = l_2()
        val completion = LoadCompletion { fail() }
        e(28, loader, app, completion).run()
        // After the run, loader.f must be 2 and the completion must be kept. Because that
        // completion fails the test if called, the run must not report a failure here.
        assertEquals(2, loader.f)
        assertSame(completion, loader.completion)
        var failed = 0
        val broken = object : l_2() {
            // Overriding d to throw checks that the exception is caught and reported exactly once
            // through the completion instead of escaping run().
            override fun d(context: android.content.Context?, c: LoadCompletion?) = throw IllegalStateException()
        }
        e(28, broken, app, LoadCompletion { failed++ }).run()
        assertEquals(1, failed)

        val errors = mutableListOf<BMError>()
        val callbacks = object : AdProcessCallback {
            override fun processShowFail(error: BMError) { errors += error }
        }
        // The ParamMultiMap stub ignores its lifecycle calls. Its callbacks object is where show
        // failures arrive.
        val ad = c_2(object : ParamMultiMap(callbacks) {
            override fun start() {}
            override fun load(str: String?) {}
            override fun stop() {}
            override fun release() {}
        })
        val activity = org.robolectric.Robolectric.buildActivity(Activity::class.java).get()
        val shower = n_2()
        // The leading number -1 is accepted too. Afterwards the shower must hold f equal to 4 and
        // keep the ad.
        e(-1, shower, activity, ad).run()
        assertEquals(4, shower.f)
        assertSame(ad, shower.ad)
        val brokenShow = object : n_2() {
            // Throwing from g must produce exactly one processShowFail call, carrying the fixed
            // message checked below.
            override fun g(activity: Activity?, ad: io.bidmachine.ads.networks.gam.d?) = throw IllegalStateException()
        }
        e(29, brokenShow, activity, ad).run()
        assertEquals("Exception showing InternalGAM object", errors.single().message)
    }
}

/*
 * Runs the n_2, d and c_2 runnables for many integer kinds and checks that each one reaches the
 * expected target. A target can be an ad callback, a waterfall result, a listener, or a
 * last-arguments array read through the target's class. Most kinds take the integer first, but
 * some overloads take it last. Where the effect is posted to the main looper, the test idles the
 * looper before asserting. The loader helper supplies a WaterfallLoader whose resultUnits collect
 * the reported unit results, and forwards checks the order in which arguments arrive.
 */
package io.bidmachine.ads.networks.gam_dynamic

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import app.consent.ParamMultiMap
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.xk0
import com.iab.omid.library.appodeal.adsession.AdSession
import com.inmobi.media.Oj
import com.inmobi.media.Pm
import com.inmobi.media.ub
import com.mbridge.msdk.config.manager.c_2
import com.mbridge.msdk.config.manager.d
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.protos.Sdk
import io.bidmachine.AdProcessCallback
import io.bidmachine.AdsFormat
import io.bidmachine.DeviceInfo
import io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.i
import io.bidmachine.protobuf.InitRequest
import io.bidmachine.protobuf.Waterfall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.LinkedList

@RunWith(RobolectricTestRunner::class)
class GamDispatchTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    /**
     * One ad unit at price 1.0 is shared by all the ads the tests build.
     */
    private val unit = Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("u").setPrice(1.0).build()

    /**
     * Builds a rewarded WaterfallLoader with an empty unit queue, an ad factory that returns null
     * and no event configuration, so its resultUnits hold only what the tests report through
     * handlers directly.
     */
    private fun loader() = WaterfallLoader(ctx, com.google.firebase.crashlytics.internal.common.t_2("s"), AdsFormat.Rewarded,
        { _, _, _, _, _ -> null }, object : AdapterCallback {}, AdUnitCache("T"),
        WaterfallEventTracker(null), UnitLoadScheduler(java.util.concurrent.Executors.newSingleThreadScheduledExecutor()),
        "", LinkedList(), 1, LoaderState(WaterfallLoaderHelper(ctx, AdsFormat.Rewarded, AdUnitCache("T"), "", "", null, 1)))

    /**
     * Runs the task once and compares the target's recorded arguments with expected by list
     * equality, so both the order and the values must match.
     */
    private fun forwards(task: Runnable, last: () -> Array<Any?>, vararg expected: Any?) {
        task.run()
        assertEquals(expected.toList(), last().toList())
    }

    @Test
    fun n2KindsReachTheirTargets() {
        var showFail: io.bidmachine.utils.a_2? = null
        // The process callback stores the show failure so its message can be checked after the
        // run.
        val callback = object : ParamMultiMap(object : AdProcessCallback {
            override fun processShowFail(error: io.bidmachine.utils.a_2) { showFail = error }
        }) {
            override fun start() {}
            override fun load(str: String?) {}
            override fun stop() {}
            override fun release() {}
        }
        // This ad's i throws, so any attempt to show it fails.
        val ad = object : FullscreenAd(AdsFormat.Interstitial, unit) {
            override fun load(context: Context?, handler: WaterfallResultHandler?) {}
            override fun i(activity: Activity?, adapter: AdAdapter?) = throw IllegalStateException("no view")
        }
        // Kind 1 catches the exception from showing and reports it as a show failure whose message
        // starts with "Exception showing InternalAd object"; the ad's flags end at 4.
        n_2(1, ad, null, DefaultAdAdapter(callback)).run()
        assertTrue(showFail!!.b.startsWith("Exception showing InternalAd object"))
        assertEquals(4, ad.flags)

        val measurer = io.bidmachine.rendering.measurer.a_2().apply { a += "view" }
        var posted = false
        // Kind 9 clears the measurer's list and posts the runnable to the main-looper handler, so
        // posted becomes true only after the looper is idled.
        n_2(9, measurer, Handler(Looper.getMainLooper()), Runnable { posted = true }).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(measurer.a.isEmpty() && posted)

        val init = InitRequest.newBuilder()
        val info = io.bidmachine.a2_2().apply { n.b = "ifv-1" }
        // Kind 10 copies the ifv held by the info object into the init request builder.
        n_2(10, io.bidmachine.SdkSession(ctx), init, info).run()
        assertEquals("ifv-1", init.ifv)

        var error: IOException? = null
        val source = AdsMediaSource { _, group, index, e -> if (group == 1 && index == 2) error = e }
        val ioe = IOException("prepare")
        // Kind 25 passes the prepare error to the ads media source together with the period's
        // group 1 and index 2; the lambda stores the error only for that pair, so any other
        // indices would leave error null.
        n_2(25, com.google.android.exoplayer2.source.ads.AdPrepareListener(source), MediaSource.MediaPeriodId(1, 2), ioe).run()
        assertSame(ioe, error)

        val pm = Pm()
        // Kinds 13, 23 and 26 each forward to a last-arguments array; kind 23 keeps its null first
        // argument in place.
        n_2(13, pm, Oj(), null).run()
        assertSame(pm, Pm.last[0])
        val u = ub()
        n_2(23, null, u, "markup").run()
        assertEquals(listOf(null, u, "markup"), ub.last.toList())
        n_2(26, Sdk.SDKError.Reason.UNKNOWN_ERROR, "m", com.vungle.ads.internal.util.t_2()).run()
        assertEquals(Sdk.SDKError.Reason.UNKNOWN_ERROR, AnalyticsClient.last[0])
    }

    @Test
    fun dAndC2KindsReachTheirTargets() {
        val shown = mutableListOf<String>()
        val show = object : MolocoUnityShowCallback {
            override fun onAdShowSuccess(adUnitId: String) {}
            override fun onAdShowFailed(adUnitId: String, error: String) { shown += adUnitId }
            override fun onAdClicked(adUnitId: String) {}
            override fun onAdHidden(adUnitId: String) {}
        }
        // Kinds 2 and 3 both end in onAdShowFailed: kind 2 passes its string id, and kind 3 takes
        // the id from the error object.
        d(2, show, "p1").run()
        d(3, show, MolocoAdError("p2", "boom")).run()
        assertEquals(listOf("p1", "p2"), shown)

        val measurer = io.bidmachine.ads.networks.adaptiverendering.measurer.d().apply { e = AdSession() }
        val view = FrameLayout(ctx)
        // The measurer's session must be set before kind 18 runs, because the view is stored as
        // that session's adView.
        d(18, measurer, view).run()
        assertSame(view, measurer.e!!.adView)

        val loader = loader()
        val handler = WaterfallResultHandler(loader)
        val ad = i(AdsFormat.Rewarded, unit)
        // Kind 25 turns a load error into a waterfall result that keeps the error's code 3 and
        // message unchanged.
        d(25, xk0(ad, handler), LoadAdError(3, "No fill")).run()
        val result = loader.resultUnits.last() as Waterfall.Result.AdUnit
        assertEquals(3 to "No fill", result.error.code to result.error.description)
        // The paid value is in micros, so 1_500_000 becomes 1.5 of revenue.
        d(24, io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f(ad), AdValue(1_500_000, "USD")).run()
        assertEquals(1.5, ad.revenue, 0.0)

        val metric = Sdk.SDKMetric.SDKMetricType.UNKNOWN_METRIC_TYPE
        // c_2 kind 2 records the metric type and the long 7 as the first two analytics arguments.
        c_2(2, 7L, metric, com.vungle.ads.internal.util.t_2(), "msg").run()
        assertEquals(listOf(metric, 7L), AnalyticsClient.last.take(2))
    }

    @Test
    fun n2LoadFailureMediaPlayerAndViewKindsReachTheirTargets() {
        val loader = loader()
        val failing = object : FullscreenAd(AdsFormat.Rewarded, unit) {
            // This load throws, so kind 0 reports an error whose description begins with
            // "Exception loading InternalAd object" before a colon.
            override fun load(context: Context?, handler: WaterfallResultHandler?) = throw IllegalStateException("no fill")
            override fun i(activity: Activity?, adapter: AdAdapter?) {}
        }
        n_2(0, failing, ctx, WaterfallResultHandler(loader)).run()
        assertEquals("Exception loading InternalAd object", (loader.resultUnits.last() as Waterfall.Result.AdUnit).error.description.substringBefore(":"))

        val player = io.bidmachine.media3.exoplayer.r_2(io.bidmachine.media3.exoplayer.j(ctx))
        val collector = io.bidmachine.media3.exoplayer.analytics.f(io.bidmachine.media3.common.util.HandlerWrapper(Looper.getMainLooper(), null)).apply { g = player }
        val playing = io.bidmachine.media3.exoplayer.source.c0()
        val reading = io.bidmachine.media3.exoplayer.source.c0()
        // Kind 2 updates the collector's period tracker from the playing period, the reading
        // period and the player; the expected list fixes which value ends up in each of the five
        // checked places.
        n_2(2, com.google.android.gms.internal.ads.r02().apply { j = collector }, m4.g0_2().a(playing), reading).run()
        val tracker = collector.d
        assertEquals(listOf(listOf(playing), playing, reading, playing, player.j()), listOf(tracker.b, tracker.e, tracker.f, tracker.d, tracker.timeline))

        val surface = android.view.SurfaceView(ctx)
        // The surface is placed in a fully set-up activity before kind 3 runs; after the run, the
        // sync object must hold a SurfaceSyncGroup and the collector must be flagged.
        org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(surface)
        val sync = io.bidmachine.media3.extractor.mp4.k_2(Any())
        n_2(3, sync, surface, h8.a_2(collector, 19)).run()
        assertTrue(sync.b is android.window.SurfaceSyncGroup && collector.a)

        val area = io.bidmachine.util.viewabilitytracker.model.a_2()
        val error = io.bidmachine.util.ErrorMessage(IllegalStateException())
        val heard = mutableListOf<Any?>()
        // Kind 4 is only expected to complete without throwing.
        n_2(4, io.bidmachine.rendering.ad.fullscreen.FullscreenAd().apply { c = com.google.android.gms.internal.ads.i42(null) }, area, error).run()
        val adView = io.bidmachine.rendering.ad.view.i()
        adView.m = object : io.bidmachine.rendering.ad.a_2 {
            override fun F(view: io.bidmachine.rendering.ad.view.i, a: io.bidmachine.util.viewabilitytracker.model.a_2, e: io.bidmachine.util.ErrorMessage?) { heard.addAll(listOf(view, a, e)) }
            override fun m(view: io.bidmachine.rendering.ad.view.i, v: io.bidmachine.util.n_2?, model: io.bidmachine.rendering.model.q_2?) { heard.addAll(listOf(view, v, model)) }
        }
        // Kinds 5 and 6 reach the adView listener's two methods in turn, and kind 6 passes its
        // null arguments through unchanged.
        n_2(5, adView, area, error).run()
        n_2(6, adView, null, null).run()
        assertEquals(listOf(adView, area, error, adView, null, null), heard)

        var handled: List<Any?>? = null
        // The controller lambda records what it receives, so kind 8 is shown to route the action
        // through the view to the controller together with the controller's current state.
        val controller = io.bidmachine.rendering.internal.controller.d { state, action, done -> handled = listOf(state, action, done) }.apply { l = "state" }
        val action = com.google.android.gms.internal.ads.e52(null, null)
        n_2(8, io.bidmachine.rendering.internal.view.n_2().apply { d = io.bidmachine.rendering.internal.controller.a_2(controller) }, action, null).run()
        assertEquals(listOf("state", action), handled!!.take(2))
    }

    @Test
    fun n2SignalsAndOpenUrlKinds() {
        val info = DeviceInfo(ctx)
        val builder = io.bidmachine.protobuf.sdk.MaskedSignals.newBuilder()
        val encoder = io.bidmachine.internal.SignalsEncoder(byteArrayOf(5))
        // Kind 11 must store exactly what the encoder produces from the string value of
        // info.model, wrapped by MaskedValues.
        n_2(11, info, builder, encoder).run()
        assertEquals(io.bidmachine.MaskedValues.wrap(encoder.encode(signals.SignalValues.ofString(info.model))), builder.model)

        var result: io.bidmachine.util.Result? = null
        // This overload trims the spaces around the URL, starts an activity for it and reports
        // SUCCESS through the main looper, so the looper is idled before result is read.
        n_2(ctx, " https://example.test/ad ", { result = it }).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(io.bidmachine.util.Result.SUCCESS, result)
        assertEquals("https://example.test/ad", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun forwardKindsKeepTheirArgumentOrder() {
        val pm = Pm(); val n1 = com.inmobi.media.n1(); val ib = com.inmobi.media.ib_2(); val ej = com.inmobi.media.Ej()
        val fn0 = {}; val fn1 = { _: Any? -> }
        val status = com.inmobi.ads.InMobiAdRequestStatus()
        // Each forwards call fixes the order in which one kind passes its arguments to the
        // target's last record.
        forwards(n_2(14, n1, pm, status), { Pm.last }, n1, pm, status)
        val z3 = com.inmobi.media.Z3(); val group = FrameLayout(ctx); val jq = com.inmobi.media.Jq()
        forwards(n_2(15, z3, group, jq), { com.inmobi.media.Z3.last }, z3, group, jq)
        val json = org.json.JSONObject(); val err = Error("e")
        forwards(n_2(16, null, json, err), { com.inmobi.media.an.last }, null, json, err)
        val hl = com.inmobi.media.hl(); val image = android.widget.ImageView(ctx)
        forwards(n_2(17, hl, image, fn0), { com.inmobi.media.el.last }, hl, image, fn0)
        val i1 = com.inmobi.media.i1_2()
        // Kinds 18, 19 and 22 take the integer last, and their recorded order still matches the
        // order of the other arguments.
        forwards(n_2(ib, i1, ctx, 18), { com.inmobi.media.ib_2.last }, ib, i1, ctx)
        forwards(n_2(ib, ej, ctx, 19), { com.inmobi.media.ib_2.last }, ib, ej, ctx)
        forwards(n_2(20, n1, fn0, fn1), { com.inmobi.media.n1.last }, n1, fn0, fn1)
        forwards(n_2(21, n1, ej, "s"), { com.inmobi.media.n1.last }, n1, ej, "s")
        val cfg = com.inmobi.media.core.config.models.AdConfig.WebAssetCacheConfig(); val qq = com.inmobi.media.qq()
        forwards(n_2(cfg, qq, ctx, 22), { com.inmobi.media.qq.last }, cfg, qq, ctx)
        val t = com.vungle.ads.internal.util.t_2()
        forwards(n_2(24, "u", t, fn1), { com.vungle.ads.internal.util.q_2.last }, "u", t, fn1)
        val dl = com.vungle.ads.internal.downloader.i(); val req = com.vungle.ads.internal.downloader.l_2(); val cb = com.vungle.ads.internal.downloader.e()
        forwards(n_2(99, dl, req, cb), { com.vungle.ads.internal.downloader.i.last }, dl, req, cb)

        val settingsCb = object : com.mbridge.msdk.config.manager.callback.a_2 {}
        val map = HashMap<String, String>()
        forwards(d(0, settingsCb, map), { com.mbridge.msdk.config.manager.a_2.last }, settingsCb, map)
        val setting = com.mbridge.msdk.setting.i()
        // Kind 1 records the key before the setting, the reverse of the order they are passed in.
        forwards(d(1, setting, "k"), { com.mbridge.msdk.setting.i.last }, "k", setting)
        val view = FrameLayout(ctx)
        forwards(d(4, view, fn0), { com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.A.last }, view, fn0)
        val logger = com.tiktok.appevents.TTAppEventLogger()
        forwards(d(5, logger, com.tiktok.appevents.TTAppEventLogger.FlushReason.TIMER), { com.tiktok.appevents.TTAppEventLogger.last }, logger, com.tiktok.appevents.TTAppEventLogger.FlushReason.TIMER)
        val file = java.io.File("f")
        forwards(d(10, file, map), { com.vungle.ads.internal.persistence.FilePreferences.last }, file, map)
        val platform = com.vungle.ads.internal.platform.c_2(); val consumer = androidx.core.util.Consumer<Any> {}
        forwards(d(11, platform, consumer), { com.vungle.ads.internal.platform.c_2.last }, platform, consumer)
        forwards(d(12, file, "s"), { com.vungle.ads.internal.session.b_2.last }, file, "s")
        val worker = androidx.work.impl.workers.ConstraintTrackingWorker(); val future = com.google.common.util.concurrent.SettableFuture.create<Any>()
        forwards(d(13, worker, future), { androidx.work.impl.workers.ConstraintTrackingWorker.last }, worker, future)
        val banner = com.inmobi.ads.InMobiBanner()
        forwards(d(14, banner, fn0), { com.inmobi.ads.InMobiBanner.last }, banner, fn0)
        val vview = com.vungle.ads.internal.ui.view.n_2()
        forwards(d(15, vview, "url"), { com.vungle.ads.internal.ui.x_2.last }, vview, "url")

        val manager = com.mbridge.msdk.config.manager.a_2(); val looper = Looper.getMainLooper()
        // The long 5 is passed before the manager but is recorded after it, in second place.
        forwards(c_2(0, 5L, manager, looper, settingsCb), { com.mbridge.msdk.config.manager.a_2.last }, manager, 5L, looper, settingsCb)
        val flag = java.util.concurrent.atomic.AtomicBoolean(); val init = object : com.tiktok.TikTokBusinessSdk.TTInitCallback {}
        // This c_2 overload takes the long last and records it last.
        forwards(c_2(logger, flag, init, 9L), { com.tiktok.appevents.TTAppEventLogger.last }, logger, flag, init, 9L)
    }

    @Test
    fun dUnityNotificationAndSessionKinds() {
        // Only id 7 has a builder in the manager's map, so running kind 6 for ids 7 and 8 posts
        // exactly one notification, titled hi.
        val manager = com.unity.androidnotifications.UnityNotificationManager(ctx).apply { c = Activity::class.java }
        manager.builders[7] = android.app.Notification.Builder(ctx, "ch").setContentTitle("hi")
        d(6, manager, 7).run()
        d(6, manager, 8).run()
        val posted = shadowOf(ctx.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        assertEquals(listOf("hi"), posted.map { it.extras.getString("android.title") })

        val heard = mutableListOf<String>()
        // Kinds 7, 8 and 9 each call one listener method with the given string.
        d(7, object : com.unity3d.ads.IUnityAdsLoadListener { override fun onUnityAdsAdLoaded(placementId: String) { heard += placementId } }, "p").run()
        d(8, com.unity3d.ads.InitializationListener { heard += it }, "a").run()
        d(9, object : com.unity3d.ads.IUnityAdsInitializationListener { override fun onInitializationFailed(message: String) { heard += message } }, "b").run()
        assertEquals(listOf("p", "a", "b"), heard)

        val ext = io.bidmachine.protobuf.RequestExtension.newBuilder()
        // Kind 16 copies the ifv into the request extension, as kind 10 does for the init request.
        d(16, io.bidmachine.a2_2().apply { n.b = "ifv" }, ext).run()
        assertEquals("ifv", ext.ifv)
        val session = io.bidmachine.SessionManager.get()
        // The session is paused before kind 17 runs; afterwards its duration must grow between two
        // reads taken 5 ms apart.
        session.pause()
        d(17, session, ctx).run()
        android.os.SystemClock.sleep(5)
        val before = session.sessionDuration
        android.os.SystemClock.sleep(5)
        assertTrue(session.sessionDuration > before)
    }

    @Test
    fun dGamLoadErrorSuccessAndPaidKinds() {
        val loader = loader()
        val handler = WaterfallResultHandler(loader)
        // Reads the code and description of the most recent unit result the loader received.
        fun lastError() = (loader.resultUnits.last() as Waterfall.Result.AdUnit).error.let { it.code to it.description }
        // Kinds 20, 23 and 28 each report a load error with its code and message kept, whichever
        // ad class wraps the unit.
        d(20, com.google.ads.mediation.e(io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.d(AdsFormat.Rewarded, unit), handler), LoadAdError(1, "a")).run()
        assertEquals(1 to "a", lastError())
        val g = io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.g(AdsFormat.Rewarded, unit)
        d(23, io.bidmachine.ads.networks.gam.versions.v21_0_0.f(handler, g), LoadAdError(2, "b")).run()
        assertEquals(2 to "b", lastError())
        d(28, com.google.ads.mediation.e(io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.d(AdsFormat.Rewarded, unit), handler), LoadAdError(4, "c")).run()
        assertEquals(4 to "c", lastError())

        val ad = i(AdsFormat.Rewarded, unit)
        val rewarded = object : com.google.android.gms.ads.rewarded.RewardedAd() {}.apply { responseInfo = com.google.android.gms.ads.ResponseInfo("r2") }
        // Kind 26 takes a loaded rewarded ad, after which the ad's flags are 3.
        d(26, xk0(ad, handler), rewarded).run()
        assertEquals(3, ad.flags)

        // Revenue from the three paid kinds accumulates, 1.0 + 2.0 + 0.5 = 3.5, so each kind adds
        // to revenue rather than replacing it.
        d(21, io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2(ad), AdValue(1_000_000, "USD")).run()
        d(27, io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.h(ad), AdValue(2_000_000, "USD")).run()
        d(99, io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2(ad), AdValue(500_000, "USD")).run()
        assertEquals(3.5, ad.revenue, 1e-9)
    }
}

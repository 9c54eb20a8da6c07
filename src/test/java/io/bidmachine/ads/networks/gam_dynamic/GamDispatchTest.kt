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
    private val unit = Waterfall.Configuration.AdUnit.newBuilder().setAdUnitId("u").setPrice(1.0).build()

    @Test
    fun n2KindsReachTheirTargets() {
        var showFail: io.bidmachine.utils.a_2? = null
        val callback = object : ParamMultiMap(object : AdProcessCallback {
            override fun processShowFail(error: io.bidmachine.utils.a_2) { showFail = error }
        }) {
            override fun start() {}
            override fun load(str: String?) {}
            override fun stop() {}
            override fun release() {}
        }
        val ad = object : t_2(AdsFormat.Interstitial, unit) {
            override fun d(context: Context?, handler: WaterfallResultHandler?) {}
            override fun i(activity: Activity?, adapter: SingleString?) = throw IllegalStateException("no view")
        }
        n_2(1, ad, null, DefaultAdAdapter(callback)).run()
        assertTrue(showFail!!.b.startsWith("Exception showing InternalAd object"))
        assertEquals(4, ad.flags)

        val measurer = io.bidmachine.rendering.measurer.a_2().apply { a += "view" }
        var posted = false
        n_2(9, measurer, Handler(Looper.getMainLooper()), Runnable { posted = true }).run()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(measurer.a.isEmpty() && posted)

        val init = InitRequest.newBuilder()
        val info = io.bidmachine.a2_2().apply { n.b = "ifv-1" }
        n_2(10, io.bidmachine.h2(ctx), init, info).run()
        assertEquals("ifv-1", init.ifv)

        var error: IOException? = null
        val source = AdsMediaSource { _, group, index, e -> if (group == 1 && index == 2) error = e }
        val ioe = IOException("prepare")
        n_2(25, com.google.android.exoplayer2.source.ads.a_2(source), MediaSource.MediaPeriodId(1, 2), ioe).run()
        assertSame(ioe, error)

        val pm = Pm()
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
        d(2, show, "p1").run()
        d(3, show, MolocoAdError("p2", "boom")).run()
        assertEquals(listOf("p1", "p2"), shown)

        val measurer = io.bidmachine.ads.networks.adaptiverendering.measurer.d().apply { e = AdSession() }
        val view = FrameLayout(ctx)
        d(18, measurer, view).run()
        assertSame(view, measurer.e!!.adView)

        val loader = WaterfallLoader(ctx, com.google.firebase.crashlytics.internal.common.t_2("s"), AdsFormat.Rewarded,
            { _, _, _, _, _ -> null }, object : OptionalLabel {}, AdUnitCache("T"),
            WaterfallEventTracker(null), RequestFactory(java.util.concurrent.Executors.newSingleThreadScheduledExecutor()),
            "", LinkedList(), 1, LoaderState(WaterfallLoaderHelper(ctx, AdsFormat.Rewarded, AdUnitCache("T"), "", "", null, 1)))
        val handler = WaterfallResultHandler(loader)
        val ad = i(AdsFormat.Rewarded, unit)
        d(25, xk0(ad, handler), LoadAdError(3, "No fill")).run()
        val result = loader.resultUnits.last() as Waterfall.Result.AdUnit
        assertEquals(3 to "No fill", result.error.code to result.error.description)
        d(24, io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.f(ad), AdValue(1_500_000, "USD")).run()
        assertEquals(1.5, ad.revenue, 0.0)

        val metric = Sdk.SDKMetric.SDKMetricType.UNKNOWN_METRIC_TYPE
        c_2(2, 7L, metric, com.vungle.ads.internal.util.t_2(), "msg").run()
        assertEquals(listOf(metric, 7L), AnalyticsClient.last.take(2))
    }
}

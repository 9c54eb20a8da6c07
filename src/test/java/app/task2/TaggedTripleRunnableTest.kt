/*
 * Runs TaggedTripleRunnable, which takes an integer tag and three objects and, when run, makes the
 * one call its tag selects. Each test then checks what that call received. The first test connects
 * Media3 event dispatchers to listeners that record their arguments, so it sees the values that
 * reach each callback. The second test works through a table of cases. Each target appends every
 * call, as a method name followed by its arguments, to a shared calls list, and the test compares
 * the last entry with the case's fields in the expected order. Those lists keep every earlier
 * call, so each case is judged only by its newest entry.
 */
package app.task2

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsSession
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.futures.SettableFuture
import com.applovin.impl.a1_2
import com.applovin.impl.g1_2
import com.applovin.impl.g3
import com.applovin.impl.h1_2
import com.applovin.impl.h2
import com.applovin.impl.h5_2
import com.applovin.impl.i
import com.applovin.impl.i2
import com.applovin.impl.i5_2
import com.applovin.impl.k4_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.ads.a_2
import com.applovin.impl.q7
import com.applovin.impl.r8_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.d
import com.applovin.impl.sdk.l_2
import com.applovin.impl.sdk.o_2
import com.applovin.impl.sdk.network.e
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t8_2
import com.applovin.impl.u5_2
import com.applovin.impl.w0
import com.applovin.impl.x2_2
import com.applovin.impl.x4_2
import com.applovin.impl.y1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.unity.MaxUnityAdManager
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.applovin.sdk.AppLovinSdkConfiguration
import com.vungle.ads.internal.load.k_2
import com.vungle.ads.internal.load.l_2 as VungleLoader
import com.vungle.ads.internal.model.j3_2
import com.vungle.ads.internal.network.o_2 as VungleAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaggedTripleRunnableTest {
    @Test
    fun media3TagsDispatchTheirEvents() {
        // Collects one list per callback, in the order the runnables fire. The final assertion
        // relies on each run() having delivered before it, with no looper idling in between.
        val seen = mutableListOf<Any?>()
        val format = Format("audio/mp4a-latm")
        val evaluation = DecoderReuseEvaluation()
        // Tag 1 puts the dispatcher first, then the format and the evaluation; the listener is
        // expected to receive those two unchanged.
        TaggedTripleRunnable(1, AudioRendererEventListener.EventDispatcher(object : AudioRendererEventListener {
            override fun onAudioInputFormatChanged(format: Format, evaluation: DecoderReuseEvaluation) { seen.add(listOf(format, evaluation)) }
        }), format, evaluation).run()
        val error = IllegalStateException("license")
        // Tag 2 puts the listener second and the error third. The listener is still expected to
        // see window index 3, which only the dispatcher was built with, so the index comes from
        // the dispatcher rather than from the runnable's fields.
        TaggedTripleRunnable(2, DrmSessionEventListener.EventDispatcher(3), object : DrmSessionEventListener {
            override fun onDrmSessionManagerError(windowIndex: Int, error: Exception) { seen.add(listOf(windowIndex, error)) }
        }, error).run()
        val loadData = MediaLoadData()
        // Tag 3 has the same shape as tag 2: window index 4 comes from the dispatcher and the load
        // data is passed through.
        TaggedTripleRunnable(3, MediaSourceEventListener.EventDispatcher(4), object : MediaSourceEventListener {
            override fun onDownstreamFormatChanged(windowIndex: Int, mediaLoadData: MediaLoadData) { seen.add(listOf(windowIndex, mediaLoadData)) }
        }, loadData).run()
        // Order matters: the three entries must match tags 1, 2 and 3 in that sequence.
        assertEquals(listOf(listOf(format, evaluation), listOf(3, error), listOf(4, loadData)), seen)
    }

    @Test
    fun sdkTagsHandOnTheirArgumentsInTheCallOrder() {
        // The View, ImageView and WebView in the table need a Context, and Robolectric's
        // application object provides it.
        val context = RuntimeEnvironment.getApplication()
        val maxAd = object : MaxAd {}
        val loadListener = object : AppLovinAdLoadListener {}
        val postback = object : AppLovinPostbackListener {}
        val ad = object : AppLovinAd {}
        // Shared by tags 15 and 19.
        val adB = com.applovin.impl.sdk.ad.b_2()
        val fullscreen = MaxFullscreenAdImpl.b_2()
        // One instance is passed through three different calls: field 2 of tag 23, field 0 of tag
        // 26 and field 2 of tag 27.
        val x4 = x4_2()
        // The same manager serves tags 28, 29 and -1, and all three record on
        // MaxUnityAdManager.calls. In tags 0, 4, 15, 22, 23 and 25 the recording list belongs to a
        // class other than field 0's, so each row names where the call is expected to appear.
        val manager = MaxUnityAdManager()
        // tag, the three fields, the calls of the target, and the arguments in call order (by field index)
        val cases = listOf<Triple<Int, List<Any?>, Pair<List<Array<Any?>>, List<Any?>>>>(
            Triple(0, listOf(VungleLoader(), j3_2(), VungleAnswer()), k_2.calls to listOf("a", 0, 1, 2)),
            Triple(4, listOf(SettableFuture(), WorkManagerImpl(), WorkRequest()), WorkerUpdater.calls to listOf("b", 0, 1, 2)),
            Triple(5, listOf(a1_2(), w0(), Activity()), a1_2.calls to listOf("b", 0, 1, 2)),
            Triple(6, listOf(com.applovin.impl.adview.a_2(), "x", "y"), com.applovin.impl.adview.a_2.calls to listOf("n", 0, 1, 2)),
            Triple(7, listOf(g1_2(), h1_2(), CustomTabsSession()), g1_2.calls to listOf("b", 0, 1, 2)),
            Triple(8, listOf(g1_2(), listOf(1), CustomTabsSession()), g1_2.calls to listOf("a", 0, 1, 2)),
            Triple(9, listOf(i2(), h2(), listOf(2)), i2.calls to listOf("b", 0, 1, 2)),
            Triple(10, listOf(k4_2(), View(context), listOf(3)), k4_2.calls to listOf("f", 0, 1, 2)),
            Triple(11, listOf(k4_2(), "tag", Runnable {}), k4_2.calls to listOf("a", 0, 1, 2)),
            Triple(12, listOf(MaxAdViewImpl(), a_2.a_3(), i()), MaxAdViewImpl.calls to listOf("l", 0, 1, 2)),
            Triple(13, listOf(fullscreen, g3(), maxAd), MaxFullscreenAdImpl.b_2.calls to listOf("b", 0, 1, 2)),
            Triple(14, listOf(fullscreen, "unit", object : MaxError {}), MaxFullscreenAdImpl.b_2.calls to listOf("a", 0, 1, 2)),
            Triple(15, listOf(l_2(), "zone", adB), q7.calls to listOf("b", 0, 1, 2)),
            Triple(16, listOf(r8_2(), e(), postback), r8_2.calls to listOf("e", 0, 1, 2)),
            Triple(17, listOf(AppLovinAdServiceImpl(), loadListener, ad), AppLovinAdServiceImpl.calls to listOf("f", 0, 2, 1)),
            Triple(18, listOf(AppLovinAdServiceImpl(), AppLovinError(), loadListener), AppLovinAdServiceImpl.calls to listOf("b", 0, 1, 2)),
            Triple(19, listOf(d(), adB, object : d.b_2 { override fun a(value: d.a_2) {} }), d.calls to listOf("a", 0, 1, 2)),
            Triple(20, listOf(com.applovin.impl.sdk.network.b_2(), com.applovin.impl.sdk.network.d(), postback), com.applovin.impl.sdk.network.b_2.calls to listOf("e", 0, 1, 2)),
            Triple(21, listOf(o_2(), 9L, "extra"), o_2.calls to listOf("a", 0, 1, 2)),
            Triple(22, listOf(l_2(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), ImageView(context)), ImageViewUtils.calls to listOf("e", 0, 1, 2)),
            Triple(23, listOf(WebView(context), "js", x4), t8_2.calls to listOf("d", 0, 1, 2)),
            Triple(24, listOf(u5_2(), i5_2(), h5_2.a_2()), u5_2.calls to listOf("e", 0, 1, 2)),
            Triple(25, listOf(object : MaxAdReviewListener {}, "creative", maxAd), x2_2.calls to listOf("I", 0, 1, 2)),
            Triple(26, listOf(x4, java.util.concurrent.Executor { it.run() }, object : x4_2.b_2 {}), x4_2.calls to listOf("e", 0, 1, 2)),
            Triple(27, listOf(y1_2(), com.applovin.impl.b_2(), x4), y1_2.calls to listOf("a", 0, 1, 2)),
            Triple(28, listOf(manager, object : MaxUnityAdManager.Listener {}, object : AppLovinSdkConfiguration {}), MaxUnityAdManager.calls to listOf("g", 0, 1, 2)),
            Triple(29, listOf(manager, maxAd, object : MaxReward {}), MaxUnityAdManager.calls to listOf("C", 0, 1, 2)),
            Triple(-1, listOf(manager, maxAd, object : MaxReward {}), MaxUnityAdManager.calls to listOf("C", 0, 1, 2)),
        )
        // Worked example, tag 17: order is ("f", 0, 2, 1), so the expected entry is "f", the
        // service, the ad, then loadListener, which swaps the second and third fields relative to
        // construction. Every other row keeps the fields in order. Tag -1 reuses tag 29's fields
        // and expectation, and tag 29 has just recorded that call, so tag -1 passes as long as an
        // unmatched tag records nothing different.
        for ((tag, fields, expected) in cases) {
            // Fields are passed positionally exactly as listed, so the indices in each row refer
            // to this constructor order.
            TaggedTripleRunnable(tag, fields[0], fields[1], fields[2]).run()
            val (calls, order) = expected
            // calls.last() is an Array, so it is turned into a List for element-wise equality. The
            // "tag $tag" message names the failing row.
            assertEquals("tag $tag", listOf(order[0]) + order.drop(1).map { fields[it as Int] }, calls.last().toList())
        }
    }
}

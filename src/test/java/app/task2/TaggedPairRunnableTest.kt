/*
 * Tests TaggedPairRunnable, which takes an integer tag and two arguments and, per tag, calls one
 * method on one argument with the other. run builds and runs one instance. assertCall compares the
 * newest call a target class recorded, as a method name followed by arguments, so each
 * expectation's argument order shows how the runnable passes them on. Tag 29 and the out-of-range
 * tag -1 both cancel a scheduled future and a task completion source.
 */
package app.task2

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.room.InvalidationTracker
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.r2_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b_2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.codeless.`ViewIndexer$schedule$indexingTask$1` as IndexingTask
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.common.util.concurrent.Futures
import com.vungle.ads.internal.load.k_2
import com.vungle.ads.internal.load.l_2
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaggedPairRunnableTest {
    /**
     * Each call builds a new runnable, so nothing carries over between tags except what the target
     * classes themselves record.
     */
    private fun run(tag: Int, first: Any?, second: Any?) = TaggedPairRunnable(tag, first, second).run()

    /**
     * Only the last recorded call is compared, so earlier calls on the same class, such as the two
     * on ActivityHandler, do not affect the check.
     */
    private fun assertCall(calls: List<Array<Any?>>, vararg expected: Any?) = assertEquals(expected.toList(), calls.last().toList())

    @Test
    fun queueInvalidationAndTransactionTagsRunTheirWork() {
        var ran = 0
        // Tag 2 is expected to run the Runnable through the queue at once, since ran is checked
        // right after.
        run(2, DispatchQueue(), Runnable { ran++ })
        assertEquals(1, ran)

        val tracker = InvalidationTracker()
        // Tag 8 passes the table names on, and they must reach the tracker as notified tables in
        // the same order.
        run(8, MultiInstanceInvalidationClient(tracker), arrayOf("users", "orders"))
        assertEquals(listOf("users", "orders"), tracker.notified)

        // Runnable::run makes the executor run each task at once on the calling thread, so results
        // can be checked right after run returns.
        val executor = TransactionExecutor(Runnable::run)
        executor.tasks.add(Runnable { ran++ })
        // Tag 9 runs the given Runnable for the executor; its exception reaches the caller, yet
        // the queued task must still run, taking ran from 1 to 2.
        val failure = runCatching { run(9, Runnable { throw IllegalStateException("tx") }, executor) }
        assertEquals("tx", failure.exceptionOrNull()!!.message)
        assertEquals("the next task runs even after a failure", 2, ran)
    }

    @Test
    fun fontAndMedia3TagsDeliverTheirEvents() {
        val fonts = mutableListOf<Typeface>()
        // Tag 1 is expected to deliver the Typeface to the callback's onFontRetrieved.
        run(1, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) { fonts += typeface }
        }, Typeface.DEFAULT)
        assertEquals(listOf(Typeface.DEFAULT), fonts)

        val player = object : SimpleBasePlayer() {}
        val operation = Futures.immediateFuture(1)
        // The operation is registered as pending first, and tag 3 must remove it once it is done,
        // leaving the list empty.
        player.pendingOperations += operation
        run(3, player, operation)
        assertTrue(player.pendingOperations.isEmpty())

        val seen = mutableListOf<Any?>()
        // Tag 4 must hand the observer's current network type, 5, to the listener; seen then also
        // gathers the decoder name and the track config, so its final order checks all three tags.
        run(4, NetworkTypeObserver().apply { networkType = 5 }, NetworkTypeObserver.Listener { seen += it })
        run(5, AudioRendererEventListener.EventDispatcher(object : AudioRendererEventListener {
            override fun onAudioDecoderReleased(decoderName: String) { seen += decoderName }
        }), "c2.android.aac.decoder")
        val config = AudioSink.AudioTrackConfig()
        run(6, object : AudioSink.Listener {
            override fun onAudioTrackReleased(config: AudioSink.AudioTrackConfig) { seen += config }
        }, config)
        assertEquals(listOf(5, "c2.android.aac.decoder", config), seen)

        val view = SphericalGLSurfaceView()
        val texture = SurfaceTexture(0)
        // Tag 7 must store this very texture on the view, which is checked by identity.
        run(7, view, texture)
        assertSame(texture, view.surfaceTexture)
    }

    @Test
    fun sdkTagsHandOnTheirArgumentsInTheCallOrder() {
        val loader = l_2()
        val error = RuntimeException("load")
        // From here each target class records calls as arrays of a method name then arguments, so
        // each expectation shows which argument comes first in the forwarded call.
        run(0, loader, error)
        assertCall(k_2.calls, "a", loader, error)

        val wrapper = WorkerWrapper()
        val future = Futures.immediateFuture(0)
        run(10, wrapper, future)
        assertCall(WorkerWrapper.calls, "a", wrapper, future)
        val states = mutableListOf<Any?>()
        run(11, listOf(ConstraintTracker.ConstraintListener { states += it }), ConstraintTracker().apply { currentState = true })
        assertEquals(listOf<Any?>(true), states)
        val foreground = WorkForegroundRunnable()
        val settable = SettableFuture()
        run(12, foreground, settable)
        assertCall(WorkForegroundRunnable.calls, "a", foreground, settable)

        val handler = ActivityHandler()
        val sharing = AdjustThirdPartySharing()
        run(13, handler, sharing)
        // Tag 13 swaps its arguments, passing the sharing object before the handler, while tag 14
        // passes the handler first.
        assertCall(ActivityHandler.calls, "U", sharing, handler)
        val adjustConfig = AdjustConfig()
        run(14, handler, adjustConfig)
        assertCall(ActivityHandler.calls, "g", handler, adjustConfig)

        val activity = AppLovinFullscreenActivity()
        run(15, activity, 7L)
        assertCall(AppLovinFullscreenActivity.calls, "e", activity, 7L)
        val r2 = r2_2()
        run(16, activity, r2)
        assertCall(AppLovinFullscreenActivity.calls, "f", activity, r2)
        val nativeAd = b_2()
        val impl = AppLovinNativeAdImpl()
        run(17, nativeAd, impl)
        assertCall(b_2.calls, "e", nativeAd, impl)
        val adViewListener = AppLovinAdapterAdViewListener()
        val ad = object : AppLovinAd {}
        run(18, adViewListener, ad)
        assertCall(AppLovinAdapterAdViewListener.calls, "a", adViewListener, ad)
    }

    @Test
    fun facebookTagsAndTheDefaultBoltsCancellation() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AccessTokenManager()
        val refresh = AccessToken.AccessTokenRefreshCallback { }
        run(19, manager, refresh)
        assertCall(AccessTokenManager.calls, "e", manager, refresh)
        run(20, context, "app-id")
        assertCall(FacebookSdk.calls, "d", context, "app-id")
        val batch = GraphRequestBatch()
        val callbacks = arrayListOf<Any>()
        // Tag 21 forwards the callback list before the batch, keeping the order given.
        run(21, callbacks, batch)
        assertCall(GraphRequest.Companion.calls, "a", callbacks, batch)
        val progress = GraphRequestBatch.OnProgressCallback { _, _, _ -> }
        val stream = ProgressOutputStream()
        run(22, progress, stream)
        assertCall(ProgressOutputStream.calls, "a", progress, stream)
        val pair = AccessTokenAppIdPair()
        val event = AppEvent()
        run(23, pair, event)
        assertCall(AppEventQueue.calls, "d", pair, event)
        val state = SessionEventsState()
        run(24, pair, state)
        assertCall(AppEventQueue.calls, "a", pair, state)
        val logger = AppEventsLoggerImpl()
        run(25, context, logger)
        assertCall(AppEventsLoggerImpl.Companion.calls, "b", context, logger)
        val parameters = Bundle()
        run(26, "purchase", parameters)
        // Tag 26 reverses its arguments, passing the Bundle before the event name.
        assertCall(CodelessLoggingEventListener.calls, "a", parameters, "purchase")
        val indexer = ViewIndexer()
        val task = IndexingTask()
        run(27, indexer, task)
        assertCall(ViewIndexer.calls, "b", indexer, task)
        run(28, "{}", indexer)
        // Tag 28 forwards the JSON text first and the indexer second, while tag 27 on the same
        // class forwards the indexer first.
        assertCall(ViewIndexer.calls, "a", "{}", indexer)

        val scheduler = Executors.newSingleThreadScheduledExecutor()
        // Each future is scheduled an hour out so it is still pending when the runnable cancels
        // it; both tags must cancel the future and the completion source.
        for (tag in listOf(29, -1)) {
            val scheduled = scheduler.schedule({}, 1, TimeUnit.HOURS)
            val source = TaskCompletionSource()
            run(tag, scheduled, source)
            assertTrue(scheduled.isCancelled)
            assertTrue(source.isCancelled)
        }
        // shutdownNow stops the scheduler thread so it does not outlive the test.
        scheduler.shutdownNow()
    }
}

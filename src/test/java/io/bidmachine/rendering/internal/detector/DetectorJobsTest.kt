/*
 * Checks the detection helpers on real pixels, using Robolectric's native graphics mode so that
 * Bitmap and Canvas drawing actually runs. BoundsDetector is run on bitmaps with a red block on
 * white and is timed by PerformanceMeasurer. The broken-creative session runs its detector on a
 * shared handler thread and is polled until it reports. The engaged-click detector is fed WebViews
 * that either repeat one frame or change on every draw, and its reports are read back through the
 * SDK callback.
 */
package io.bidmachine.rendering.internal.detector

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.google.firebase.messaging.v_2
import com.google.protobuf.Value
import io.bidmachine.EngagedClickTrackingObjectImpl
import io.bidmachine.media3.extractor.mp4.k_2
import io.bidmachine.rendering.internal.detector.brokencreative.BlankCreativeCheck
import io.bidmachine.rendering.internal.detector.brokencreative.BrokenCreativeDetector
import io.bidmachine.rendering.internal.detector.brokencreative.DetectionSession
import io.bidmachine.rendering.internal.detector.engagedclick.EngagedClickDetector
import io.bidmachine.rendering.internal.detector.engagedclick.ambientPhase
import io.bidmachine.rendering.internal.detector.engagedclick.endInteractionWindow
import io.bidmachine.rendering.internal.meanbackground.BoundsDetector
import io.bidmachine.rendering.internal.meanbackground.DimensionProvider
import io.bidmachine.rendering.internal.meanbackground.PerformanceMeasurer
import io.bidmachine.rendering.model.CreativeResult
import io.bidmachine.rendering.model.DetectorConfig
import io.bidmachine.rendering.model.engagedclick.ClickMeta
import io.bidmachine.rendering.model.engagedclick.EngagedClickConfig
import io.bidmachine.rendering.model.engagedclick.EngagedClickParams
import io.bidmachine.rendering.model.engagedclick.EngagedContentType
import io.bidmachine.rendering.model.engagedclick.ProfileSource
import io.bidmachine.unified.UnifiedAdCallback
import io.bidmachine.util.log.Logger
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetectorJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Draws another colour each time it is drawn when [changing]. */
    private class Flicker(changing: Boolean) : WebView(RuntimeEnvironment.getApplication()) {
        // A value of -1 means a still grey frame. From 0 upward the red channel steps by 40 on
        // each draw and wraps at 256 (0, 40, 80, …), so consecutive captures differ.
        var frame = if (changing) 0 else -1
        override fun draw(canvas: Canvas) {
            canvas.drawColor(if (frame < 0) Color.GRAY else Color.rgb(frame++ * 40 % 256, 0, 0))
        }
        // Setting right and bottom gives the view a 20×20 size without a layout pass.
        init { right = 20; bottom = 20 }
    }

    /**
     * Builds a 100×100 white bitmap with the content rect painted red. right and bottom are
     * exclusive, as in Rect.
     */
    private fun bitmap(content: Rect): Bitmap {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        for (x in content.left until content.right) for (y in content.top until content.bottom) bitmap.setPixel(x, y, Color.RED)
        return bitmap
    }

    @Test
    fun boundsOfContentAreFoundAndTimed() = runBlocking {
        val config = v_2(Dispatchers.Default, DimensionProvider())
        val measurer = PerformanceMeasurer(Logger())
        // The detected bounds equal the painted rect exactly, and measure passes the block's value
        // through.
        val found = measurer.measure("detect") { BoundsDetector(config, bitmap(Rect(20, 30, 80, 90)), Rect(0, 0, 100, 100)).detect(this) }
        assertEquals(Rect(20, 30, 80, 90), found)
        // A 10×10 block in the centre yields no bounds.
        assertNull(BoundsDetector(config, bitmap(Rect(40, 40, 50, 50)), Rect(0, 0, 100, 100)).detect(this))
        // measure logs exactly one line with the label and the elapsed milliseconds.
        assertTrue(ShadowLog.getLogsForTag("MeanPerformanceMeasurer").single().msg.matches(Regex("detect took \\d+ ms")))
    }

    @Test
    fun brokenCreativeSessionCapturesAndReports() {
        val results = CopyOnWriteArrayList<Any?>()
        val view = View(context).apply { layout(0, 0, 10, 10) }
        // A plain View draws nothing, so the blank check scores 1.0. The callback receives the
        // whole list of results.
        val detector = BrokenCreativeDetector(view, Handler(Looper.getMainLooper()), 0.9, arrayListOf(BlankCreativeCheck()), { results.addAll(it) })
        val session = DetectionSession(0, "t", DetectorConfig(0), k_2(null, 0))
        session.detector = detector
        session.active.set(true)
        session.restartDetection()
        // Detection runs off the test thread, so the test polls for up to five seconds while also
        // draining the main looper.
        val deadline = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(CreativeResult("blank", 1.0)), results)

        // With DetectorConfig(60_000) the detector run is still pending right after restart, as
        // the hasCallbacks check shows.
        val later = DetectionSession(0, "t", DetectorConfig(60_000), k_2(null, 0)).apply { this.detector = detector; active.set(true) }
        later.restartDetection()
        val handler = (later.lazyExecutor.value as HandlerTaskManager).handler
        // Both sessions run on the one detector thread.
        assertSame((session.lazyExecutor.value as HandlerTaskManager).handler.looper, handler.looper)
        assertTrue(handler.hasCallbacks(detector))
        // cancelDetection removes the pending detector callback from that handler.
        later.cancelDetection()
        assertFalse(handler.hasCallbacks(detector))
    }

    @Test
    fun engagedClickIsMeasuredAndReportedThroughTheSdk() = runBlocking {
        val reports = mutableListOf<Map<String, Value>>()
        val tracker = EngagedClickTrackingObjectImpl(object : UnifiedAdCallback {
            override fun onEngagedClick(context: Map<String, Value>) { reports += context["engaged_click_context"]!!.structValue.fieldsMap }
        })
        val params = EngagedClickParams(ClickMeta(EngagedContentType.PLAYABLE, ProfileSource.ADM_HINT), 10, tracker)
        val detector = EngagedClickDetector(params)
        val config = EngagedClickConfig(2.0, 0.5)
        // A still frame produces no report, while a changing one produces exactly one.
        detector.measureEngagedClick(Flicker(false), config, 0)
        assertTrue(reports.isEmpty())
        detector.measureEngagedClick(Flicker(true), config, 0)
        val report = reports.single()
        assertEquals(listOf("3", "playable", "adm_hint"), listOf("action", "creative_profile", "profile_source").map { report[it]!!.stringValue })
        // When every captured frame differs, the diff score is 1.0; ambient_diff comes out as 0.0
        // here.
        assertEquals(listOf(1.0, 0.0), listOf("diff_score", "ambient_diff").map { report[it]!!.numberValue })

        // Ending the interaction window reports action "5" without any diff score.
        endInteractionWindow(detector, 5, android.os.SystemClock.elapsedRealtime())
        assertEquals("5", reports[1]["action"]!!.stringValue)
        assertFalse(reports[1].containsKey("diff_score"))

        // The ambient phase finishes the detector only when the view changes between captures.
        ambientPhase(0, detector, Flicker(false))
        assertFalse(detector.finished.get())
        ambientPhase(0, detector, Flicker(true))
        assertTrue(detector.finished.get())
    }
}

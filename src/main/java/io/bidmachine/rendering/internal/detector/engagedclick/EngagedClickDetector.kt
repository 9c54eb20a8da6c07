/*
 * Decides whether a click produced enough visible change and, if so, sends an engaged-click report
 * to the tracking object from the params. measureEngagedClick takes results of bitmapHelper.f at
 * different moments and scores them with bitmapHelper.c. It checks the score against a threshold
 * built from scaleFactor or minRatio, which start at zero and need setting before a measurement.
 * scheduleSemanticReport launches jobs on the shared main-thread scope.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.os.SystemClock
import android.view.View
import com.google.android.gms.internal.ads.fa_2
import io.bidmachine.media3.common.util.b_2
import io.bidmachine.rendering.model.engagedclick.EngagedClickConfig
import io.bidmachine.rendering.model.engagedclick.EngagedClickParams
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.rendering.model.engagedclick.EngagedContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds

class EngagedClickDetector(private val config: EngagedClickParams) {

    companion object {
        private val PLAYABLE_TYPES =
            listOf(
                EngagedContentType.PLAYABLE,
                EngagedContentType.LIKELY_PLAYABLE,
                EngagedContentType.INTERACTIVE_HTML,
            )
    }

    private val jobs = mutableListOf<Job>()
    /**
     * SupervisorJob keeps one failing child from cancelling the others, and Main.immediate runs
     * launched code at once when the caller is already on the main thread.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val started = AtomicBoolean(false)
    internal val finished = AtomicBoolean(false)

    internal var clickMeta = config.clickMeta

    internal suspend fun measureEngagedClick(view: View, config: EngagedClickConfig, postDelayMs: Long) {
        val baseFullScreen = scaleFactor
        val basePartialMinDiff = minRatio

        // Example: diffMultiplier 2 with scaleFactor 0.6 gives 1.2, above 1, so the single short
        // comparison against minRatio runs. With scaleFactor 0.4 the product is 0.8, so the
        // three-sample path against scaleFactor runs.
        val hasStrongFullscreen = config.diffMultiplier * baseFullScreen > 1.0

        delay(100.milliseconds)

        // A null first result ends the measurement with no report.
        val initial = bitmapHelper.f(view) ?: return

        val strength: Double
        val diff = if (!hasStrongFullscreen) {
            strength = baseFullScreen
            // Sample the view a few times and keep the largest change between consecutive frames.
            var maxDiff = 0.0
            var previous = initial
            // Null samples are skipped and do not replace previous, so the next sample is compared
            // with the last non-null one.
            repeat(3) {
                delay(250.milliseconds)
                val current = bitmapHelper.f(view)
                if (current != null) {
                    val stepDiff = bitmapHelper.c(previous, current).toDouble()
                    Logger.log("EngagedClick", "postClick phase computed diff=$stepDiff", false)
                    if (stepDiff > maxDiff) {
                        maxDiff = stepDiff
                    }
                    previous = current
                }
            }
            maxDiff
        } else {
            delay(50.milliseconds)

            val afterBitmap = bitmapHelper.f(view) ?: return
            strength = basePartialMinDiff
            bitmapHelper.c(initial, afterBitmap).toDouble()
        }

        Logger.log("EngagedClick", "postClick Phase finished. diff=$diff", false)

        // Both bounds must hold. Example: with minDiff 0.1, diffMultiplier 2 and strength 0.3, a
        // diff of 0.5 fails because it needs 0.6, while 0.7 is reported.
        if (diff >= config.minDiff && diff >= config.diffMultiplier * strength) {
            // report ENGAGED_CLICK
            Logger.log("EngagedClick", "EngagedClick reported", false)
            reported = true
            val meta = clickMeta
            val report = EngagedClickReport(
                3,
                meta.creativeProfile,
                meta.profileSource,
                diff,
                strength,
                SystemClock.elapsedRealtime() - postDelayMs
            )
            reportEngagedClick(report)
        }
    }

    internal var scaleFactor = 0.0
    internal var minRatio = 0.0
    internal var viewRef: WeakReference<View>? = null
    internal var preClickJob: Job? = null
    private var postClickJob: Job? = null

    private var reported = false

    /**
     * A zero or negative configured delay falls back to 2500 ms.
     */
    internal val delayMs = if (config.delayMs > 0) config.delayMs else 2500L

    internal val bitmapHelper = fa_2(config)

    fun scheduleSemanticReport(reason: Int) {
        // A reason of 0 is rejected with a NullPointerException before anything is logged or
        // scheduled.
        if (reason == 0) {
            throw NullPointerException()
        }
        Logger.log("EngagedClick", "scheduleSemanticReport: " + b_2.c(reason), false)

        val now = SystemClock.elapsedRealtime()

        // Completed jobs are pruned before each launch, so the list does not keep growing with
        // finished jobs.
        jobs.removeAll { it.isCompleted }
        jobs += scope.launch {
            started.compareAndSet(false, true)
        }
    }

    fun reportEngagedClick(data: EngagedClickReport) {
        Logger.log("EngagedClick", "reportEngagedClick: $data", false)
        // When trackingObject is null, the report is only logged.
        config.trackingObject?.reportEngagedClick(data)
    }
}

/*
 * Waits, captures a base screenshot of the WebView, then compares later screenshots in pairs. A
 * large change restarts the phase on the detector's scope. Otherwise the largest difference seen
 * is kept in scaleFactor.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.webkit.WebView
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Takes a base screenshot plus six follow-ups and restarts the phase once the
 * difference between two consecutive shots reaches the threshold.
 **/
internal suspend fun CoroutineScope.ambientPhase(
    delayMs: Long,
    detector: EngagedClickDetector,
    webView: WebView
) {
    delay(delayMs.toDuration(DurationUnit.MILLISECONDS))
    // A failed base capture ends the phase with no follow-up shots.
    val baseBmp = detector.bitmapHelper.f(webView) ?: return
    Logger.log("EngagedClick", "ambient phase base Shot", false)

    launch { detector.processBaseShot(webView, baseBmp) }

    // local var tracking last bitmap
    var prev = baseBmp

    // Take 6 subsequent shots at cadence
    repeat(6) {
        delay(250L.toDuration(DurationUnit.MILLISECONDS))
        // A failed capture skips that round and keeps the previous shot for the next comparison.
        val cur = detector.bitmapHelper.f(webView) ?: return@repeat
        val diff = detector.bitmapHelper.c(prev, cur)
        Logger.log("EngagedClick", "ambient phase computed diff=$diff", false)
        // compareAndSet lets only one caller restart; once finished is true, later large diffs
        // fall through to the scaleFactor update.
        if (diff >= 0.9 && detector.finished.compareAndSet(false, true)) {
            Logger.log("EngagedClick", "ambient phase RESTARTED", false)
            val currentWebView = detector.viewRef?.get() as? WebView ?: return
            detector.preClickJob?.cancel()
            detector.preClickJob = null
            detector.scaleFactor = 0.0
            detector.minRatio = 0.0
            // The restarted phase waits only 50 ms and runs on the detector's scope rather than
            // this one.
            detector.preClickJob = detector.scope.launch {
                ambientPhase(50, detector, currentWebView)
            }
            return
        }
        if (diff > detector.scaleFactor) detector.scaleFactor = diff
        prev = cur
    }
}

/*
 * After the detector's delay, reports an engaged click with the click metadata's profile and the
 * time elapsed since startTime.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.os.SystemClock
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import logging.Logger

/**
 * Let the ad react for [EngagedClickDetector.delayMs] ms, then report the engaged click.
 */
internal suspend fun endInteractionWindow(
    detector: EngagedClickDetector,
    interactionType: Int,
    startTime: Long
) {
    // clickMeta is read only after the delay, so changes made during the wait are reported.
    delay(detector.delayMs.toDuration(DurationUnit.MILLISECONDS))
    val clickMeta = detector.clickMeta
    val creativeProfile = clickMeta.creativeProfile
    val profileSource = clickMeta.profileSource
    // The elapsed time uses SystemClock.elapsedRealtime, so startTime must come from the same
    // clock.
    detector.reportEngagedClick(
        EngagedClickReport(
            interactionType,
            creativeProfile,
            profileSource,
            null,
            null,
            SystemClock.elapsedRealtime() - startTime
        )
    )
    Logger.log("EngagedClick", "endInteractionWindow: " + io.bidmachine.media3.common.util.b_2.c(interactionType), false)
}

package io.bidmachine.rendering.internal.detector.engagedclick

import android.os.SystemClock
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import util.CollectionUtils

/**
 * Let the ad react for [EngagedClickDetector.delayMs] ms, then report the engaged click.
 */
internal suspend fun endInteractionWindow(
    detector: EngagedClickDetector,
    interactionType: Int,
    startTime: Long
) {
    // Meta is read after the delay, so it reflects changes made during the window.
    delay(detector.delayMs.toDuration(DurationUnit.MILLISECONDS))
    val clickMeta = detector.clickMeta
    val pos = clickMeta.position
    val elements = clickMeta.elementCount
    detector.reportEngagedClick(
        EngagedClickReport(
            interactionType,
            pos,
            elements,
            null,
            null,
            SystemClock.elapsedRealtime() - startTime
        )
    )
    CollectionUtils.log("EngagedClick", "endInteractionWindow: " + io.bidmachine.media3.common.util.b_2.c(interactionType), false)
}

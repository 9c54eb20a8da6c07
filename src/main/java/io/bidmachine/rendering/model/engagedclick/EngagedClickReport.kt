package io.bidmachine.rendering.model.engagedclick

/** One engaged-click report. */
data class EngagedClickReport(
    val action: Int,
    val creativeProfile: EngagedContentType,
    val profileSource: ProfileSource,
    val diffScore: Double?,
    val ambientDiff: Double?,
    val interactionDurationMs: Long,
)

package io.bidmachine.rendering.model.engagedclick

/**
 * One engaged click: what was done, on which creative profile (and where that came from), how
 * long the interaction lasted, and the optional change scores measured after it.
 */
data class EngagedClickReport(
    val action: Any,
    val creativeProfile: CreativeProfile,
    val profileSource: ProfileSource,
    val diffScore: Number?,
    val ambientDiff: Number?,
    val interactionDurationMs: Long,
)

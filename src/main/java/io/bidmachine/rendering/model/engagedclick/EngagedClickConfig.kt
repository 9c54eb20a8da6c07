package io.bidmachine.rendering.model.engagedclick

/** Thresholds an engaged click must reach: an absolute diff and a multiple of the ambient diff. */
class EngagedClickConfig(
    @JvmField val diffMultiplier: Double,
    @JvmField val minDiff: Double,
)

package io.bidmachine.rendering.model.engagedclick

import io.bidmachine.EngagedClickTrackingObject

/** What an engaged-click measurement reports about, how long its window is, and where it reports. */
class EngagedClickParams(
    @JvmField val clickMeta: ClickMeta,
    @JvmField val delayMs: Long,
    @JvmField val trackingObject: EngagedClickTrackingObject?,
)

/** The creative's profile and where it came from, copied into each report. */
class ClickMeta(
    @JvmField val creativeProfile: EngagedContentType,
    @JvmField val profileSource: ProfileSource,
)

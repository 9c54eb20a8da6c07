package io.bidmachine

import io.bidmachine.rendering.model.engagedclick.EngagedClickReport

/** Receives the engaged-click reports of one ad. */
interface EngagedClickTrackingObject {
    fun reportEngagedClick(engagedClickReport: EngagedClickReport)
}

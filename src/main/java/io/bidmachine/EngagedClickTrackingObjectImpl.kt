/*
 * Each report is converted to a protobuf Value and passed to the unified ad callback under
 * "engaged_click_context". If conversion fails, the report is dropped without calling the
 * callback.
 */
package io.bidmachine

import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.unified.UnifiedAdCallback

/**
 * Delivers Engaged Click reports through the unified ad callback to
 * [AdProcessCallback.onEngagedClick].
 */
class EngagedClickTrackingObjectImpl(private val unifiedAdCallback: UnifiedAdCallback) : EngagedClickTrackingObject {
    override fun reportEngagedClick(engagedClickReport: EngagedClickReport) {
        val contextValue = toContextValue(engagedClickReport) ?: return
        unifiedAdCallback.onEngagedClick(mapOf("engaged_click_context" to contextValue))
    }
}

/*
 * Serializes an EngagedClickReport into a protobuf Struct with snake_case keys, wrapped in a
 * Value. The action is written through toString, the creative profile through its value, and the
 * profile source as a fixed lowercase name. The interaction duration is written as a long. The two
 * diff scores are added only when present. Any exception during building produces null, which the
 * caller treats as "do not report".
 */
@file:JvmName("EngagedClickTrackingObjectImplKt")

package io.bidmachine

import com.google.protobuf.Struct
import com.google.protobuf.Value
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.rendering.model.engagedclick.ProfileSource

private const val KEY_ENGAGED_CLICK_CONTEXT = "engaged_click_context"

private const val KEY_ACTION = "action"
private const val KEY_CREATIVE_PROFILE = "creative_profile"
private const val KEY_PROFILE_SOURCE = "profile_source"
private const val KEY_INTERACTION_DURATION_MS = "interaction_duration_ms"
private const val KEY_DIFF_SCORE = "diff_score"
private const val KEY_AMBIENT_DIFF = "ambient_diff"

/**
 * Serializes [EngagedClickReport] into a protobuf [Value] struct, or returns null on failure.
 */
internal fun toContextValue(engagedClickReport: EngagedClickReport): Value? {
    return try {
        Struct.newBuilder()
            .also { builder ->
                builder.putString(KEY_ACTION, engagedClickReport.action.toString())
                builder.putString(KEY_CREATIVE_PROFILE, engagedClickReport.creativeProfile.value)
                builder.putString(
                    KEY_PROFILE_SOURCE,
                    when (engagedClickReport.profileSource) {
                        ProfileSource.BID_ATTR_13 -> "bid_attr_13"
                        ProfileSource.ADM_HINT -> "adm_hint"
                        ProfileSource.NONE -> "none"
                    },
                )
                builder.putLong(KEY_INTERACTION_DURATION_MS, engagedClickReport.interactionDurationMs)
                // Null scores are left out of the struct instead of being written as zero. Present
                // values are widened to double.
                engagedClickReport.diffScore?.let { builder.putDouble(KEY_DIFF_SCORE, it.toDouble()) }
                engagedClickReport.ambientDiff?.let { builder.putDouble(KEY_AMBIENT_DIFF, it.toDouble()) }
            }
            .let { builder -> Value.newBuilder().setStructValue(builder).build() }
    } catch (_: Throwable) {
        null
    }
}

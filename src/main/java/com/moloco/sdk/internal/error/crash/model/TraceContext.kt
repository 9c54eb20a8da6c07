/*
 * Serializable pair of trace identifiers, mapped to the snake_case keys trace_id and span_id
 * through SerialName.
 */
package com.moloco.sdk.internal.error.crash.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class TraceContext(
    @SerialName("trace_id") val traceId: String,
    @SerialName("span_id") val spanId: String,
)

/*
 * Turns each event into an enabled TrackingStruct named after its type, with start and finish
 * times, params, extras and the error chain, and appends it to the events list shared by all
 * instances.
 */
package io.bidmachine.tracking

import io.bidmachine.TrackEventType
import io.bidmachine.utils.SdkError

/**
 * Records tracked events as [TrackingStruct] entries in [events], which the SDK sends with its
 * next report.
 */
open class TrackingObject {

    fun trackEvent(
        eventType: TrackEventType,
        startMs: Long,
        finishMs: Long,
        params: Map<*, *>?,
        extras: Map<*, *>?,
        error: SdkError?,
    ) {
        val struct = TrackingStruct()
        struct.name = eventType.name
        struct.enabled = true
        struct.addFields(mapOf("start_ms" to startMs, "finish_ms" to finishMs))
        params?.let(struct::addFields)
        extras?.let(struct::addFields)
        var cause = error
        var prefix = "error"
        // Each deeper cause adds one more cause_ prefix: an error with one cause gives error_code,
        // error_message, cause_error_code and cause_error_message.
        while (cause != null) {
            struct.addFields(mapOf("${prefix}_code" to cause.code, "${prefix}_message" to cause.message))
            cause = cause.cause
            prefix = "cause_$prefix"
        }
        synchronized(events) { events.add(struct) }
    }

    companion object {
        @JvmField
        val events = ArrayList<TrackingStruct>()
    }
}

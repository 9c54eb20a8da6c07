package com.moloco.sdk.acm.recorder

import com.moloco.sdk.acm.CountEvent
import java.util.concurrent.CopyOnWriteArrayList

/** Collects the SDK's metrics, tagged with the mediation in use (none for direct integrations). */
class MetricsRecorder(val mediation: String? = null) {
    private val countEvents = CopyOnWriteArrayList<CountEvent>()
    val recordedCountEvents: List<CountEvent> get() = countEvents

    fun recordCountEvent(event: CountEvent) {
        countEvents += event
    }

    companion object {
        fun withNoMediation(): MetricsRecorder = MetricsRecorder()
    }
}

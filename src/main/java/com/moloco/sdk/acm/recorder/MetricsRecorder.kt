/*
 * Appends count and timer events to copy-on-write lists that readers get directly; a timer from
 * startTimerEvent gets its elapsed time only when it is recorded.
 */
package com.moloco.sdk.acm.recorder

import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.TimerEvent
import java.util.concurrent.CopyOnWriteArrayList

/** Collects the SDK's metrics, tagged with the mediation in use (none for direct integrations). */
class MetricsRecorder(val mediation: String? = null) {
    private val countEvents = CopyOnWriteArrayList<CountEvent>()
    val recordedCountEvents: List<CountEvent> get() = countEvents

    private val timerEvents = CopyOnWriteArrayList<TimerEvent>()
    val recordedTimerEvents: List<TimerEvent> get() = timerEvents

    fun recordCountEvent(event: CountEvent) {
        countEvents += event
    }

    fun startTimerEvent(name: String): TimerEvent = TimerEvent(name)

    fun recordTimerEvent(event: TimerEvent) {
        // Stopping here measures from creation to recording; recording one timer twice stops it
        // again and lists it twice.
        timerEvents += event.stop()
    }

    companion object {
        fun withNoMediation(): MetricsRecorder = MetricsRecorder()
    }
}

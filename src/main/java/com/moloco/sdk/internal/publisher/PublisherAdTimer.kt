package com.moloco.sdk.internal.publisher

/** Counts down a publisher ad's time; each tick hands on the time left. */
class PublisherAdTimer(private val onTimeLeft: (Long) -> Unit) {
    companion object {
        @JvmStatic
        fun onTick(timer: PublisherAdTimer, timeLeftMs: Long) = timer.onTimeLeft(timeLeftMs)
    }
}

package com.moloco.sdk.acm

/** A timer metric: started when created, its elapsed time taken when recorded. */
class TimerEvent(val name: String, private val startedAtNanos: Long = System.nanoTime()) {
    private val _tags = linkedMapOf<String, String>()
    val tags: Map<String, String> get() = _tags

    var elapsedMillis: Long = -1
        private set

    fun withTag(key: String, value: String): TimerEvent {
        _tags[key] = value
        return this
    }

    fun stop(): TimerEvent {
        elapsedMillis = (System.nanoTime() - startedAtNanos) / 1_000_000
        return this
    }
}

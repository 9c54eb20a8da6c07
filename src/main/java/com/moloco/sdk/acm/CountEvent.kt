package com.moloco.sdk.acm

/** A count metric with its tags. */
class CountEvent(val name: String) {
    private val _tags = linkedMapOf<String, String>()
    val tags: Map<String, String> get() = _tags

    fun withTag(key: String, value: String): CountEvent {
        _tags[key] = value
        return this
    }
}

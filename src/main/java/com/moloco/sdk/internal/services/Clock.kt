package com.moloco.sdk.internal.services

/** Wall-clock time in milliseconds. */
fun interface Clock {
    fun now(): Long
}

/** The system clock. */
object SystemClockTime : Clock {
    override fun now(): Long = System.currentTimeMillis()
}

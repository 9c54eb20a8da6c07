package com.google.android.exoplayer2.source

/**
 * A deferred log message; kind 19 reports an unknown task name.
 */
class j0_2(private val value: Any?, private val kind: Int) : () -> String {
    override fun invoke(): String = "Unknown task name: $value"
}

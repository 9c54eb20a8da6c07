package com.moloco.sdk.internal

import android.util.Log

/** The SDK's logger: every message goes to android.util.Log under a "Moloco" prefixed tag. */
object MolocoLogger {
    private const val PREFIX = "Moloco"

    /** Logs the SDK's own debug-build detail (bodies, payloads) at verbose level. */
    var debugBuild: Boolean = false

    fun debug(tag: String, msg: String) {
        Log.d(tag(tag), msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag(tag), msg)
    }

    fun warn(tag: String, msg: String, throwable: Throwable? = null) {
        Log.w(tag(tag), msg, throwable)
    }

    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        Log.e(tag(tag), msg, throwable)
    }

    fun debugBuildLog(tag: String, msg: String) {
        if (debugBuild) Log.v(tag(tag), msg)
    }

    private fun tag(tag: String) = "$PREFIX[$tag]"
}

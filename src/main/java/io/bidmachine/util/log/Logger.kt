package io.bidmachine.util.log

import android.util.Log

/**
 * Debug logger; the message is built only when debug logging is on.
 */
class Logger(@JvmField var enabled: Boolean = true) {

    fun debug(tag: String, message: () -> Any) {
        if (enabled) Log.d(tag, message().toString())
    }
}

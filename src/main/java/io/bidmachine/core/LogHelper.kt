package io.bidmachine.core

import android.util.Log

/**
 * Logs SDK diagnostics; a message given as a function is built only when logged.
 */
object LogHelper {
    @JvmStatic
    fun log(message: Any?) {
        Log.d("BidMachine", ((message as? Function0<*>)?.invoke() ?: message).toString())
    }
}

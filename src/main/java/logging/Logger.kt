package logging

import android.util.Log

/** Writes a tagged message, as an error when asked. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String, error: Boolean) {
        if (error) Log.e(tag, message) else Log.d(tag, message)
    }
}

/*
 * Logs errors and their throwable under the UnityAds log tag.
 */
package com.unity3d.ads.core.log

import android.util.Log

class Logger {
    fun error(message: String, throwable: Throwable) {
        Log.e("UnityAds", message, throwable)
    }
}

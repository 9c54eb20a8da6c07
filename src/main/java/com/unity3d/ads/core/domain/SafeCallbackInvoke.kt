package com.unity3d.ads.core.domain

import android.util.Log

/**
 * Runs a publisher callback; what it throws is logged and does not reach the SDK.
 */
class SafeCallbackInvoke {
    operator fun invoke(callback: () -> Unit) {
        try {
            callback()
        } catch (t: Throwable) {
            Log.e("UnityAds", "Publisher callback threw", t)
        }
    }
}

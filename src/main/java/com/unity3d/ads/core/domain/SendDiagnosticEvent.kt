package com.unity3d.ads.core.domain

import android.util.Log
import java.util.Collections

/**
 * Diagnostic events of the SDK. They are kept here, in the order sent, for the batch that
 * uploads them.
 */
class SendDiagnosticEvent {
    val events: MutableList<Triple<String, Double?, Map<String, String>?>> =
        Collections.synchronizedList(mutableListOf())

    operator fun invoke(event: String, value: Double? = null, tags: Map<String, String>? = null) {
        events += Triple(event, value, tags)
        Log.d("UnityAds", "diagnostic $event value=$value tags=$tags")
    }
}

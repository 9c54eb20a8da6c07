package io.bidmachine.rendering.model

import com.google.android.gms.internal.ads.e52

/**
 * One rendering task: its type code (1-based), target, value, and the animation it runs with.
 */
class TaskData(
    @JvmField val type: Int,
    @JvmField val target: String,
    @JvmField val value: Any?,
    @JvmField val animation: e52? = null,
)

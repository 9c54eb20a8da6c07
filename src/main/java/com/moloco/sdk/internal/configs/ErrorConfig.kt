package com.moloco.sdk.internal.configs

import com.moloco.sdk.internal.error.crash.CrashLimits

/** Error and crash reporting settings. */
class ErrorConfig(
    val isEnabled: Boolean,
    val appId: String,
    val isCrashReportingEnabled: Boolean = false,
    val isAnrEnabled: Boolean = false,
    val crashLimits: CrashLimits = CrashLimits.defaults(),
) {
    /** Default-argument form for Java callers: mask bits 4, 8 and 16 take the defaults of the last three. */
    constructor(
        isEnabled: Boolean,
        appId: String,
        isCrashReportingEnabled: Boolean,
        isAnrEnabled: Boolean,
        crashLimits: CrashLimits?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        isEnabled,
        appId,
        if (mask and 4 != 0) false else isCrashReportingEnabled,
        if (mask and 8 != 0) false else isAnrEnabled,
        if (mask and 16 != 0 || crashLimits == null) CrashLimits.defaults() else crashLimits,
    )
}

/*
 * One immutable set of crash-handling bounds; defaults() returns the same shared instance on every
 * call, and the data-class copy gives variants.
 */
package com.moloco.sdk.internal.error.crash

/** Bounds on crash report storage, delivery and capture. */
data class CrashLimits(
    val maxStoredReports: Int,
    val maxDeliveryAttempts: Int,
    val reportTtlMillis: Long,
    val maxAnrsPerScan: Int,
    val maxThreadsPerAnr: Int,
    val maxFramesPerStack: Int,
    val maxCauseDepth: Int,
) {
    companion object {
        /**
         * Built once with the companion; the report lifetime is 30 days in milliseconds.
         */
        private val DEFAULTS = CrashLimits(
            maxStoredReports = 50,
            maxDeliveryAttempts = 5,
            reportTtlMillis = 30 * CrashLimitsFactory.MILLIS_PER_DAY,
            maxAnrsPerScan = 4,
            maxThreadsPerAnr = 50,
            maxFramesPerStack = 100,
            maxCauseDepth = 5,
        )

        fun defaults(): CrashLimits = DEFAULTS
    }
}

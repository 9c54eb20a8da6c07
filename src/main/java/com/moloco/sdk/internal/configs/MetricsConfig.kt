package com.moloco.sdk.internal.configs

/** Where operational metrics go, and how often (seconds) they are sent. */
data class MetricsConfig(val url: String, val reportingIntervalSeconds: Int)

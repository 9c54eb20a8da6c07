package com.moloco.sdk.internal.client_metrics_data

/** Tag keys put on count metrics. */
enum class MetricTag(val tagName: String) {
    AdType("ad_type"),
}

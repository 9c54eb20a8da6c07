package com.moloco.sdk.internal.client_metrics_data

/** Tag keys put on the ad renderer's metrics. */
enum class MetricTagKey(val tagName: String) {
    Result("result"),
    Reason("reason"),
}

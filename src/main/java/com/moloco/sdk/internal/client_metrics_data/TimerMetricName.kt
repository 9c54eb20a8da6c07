package com.moloco.sdk.internal.client_metrics_data

/** Timer metrics of the ad renderer, by their reported names. */
enum class TimerMetricName(val metricName: String) {
    WebviewEventHandled("webview_event_handled_time"),
    WebviewEventHandlerLatency("webview_event_handler_latency"),
}

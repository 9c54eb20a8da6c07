package com.moloco.sdk.internal.client_metrics_data

/** Count metrics of the ad renderer, by their reported names. */
enum class CountMetricName(val metricName: String) {
    WebviewEventMultipleHandlers("webview_event_multiple_handlers"),
    WebviewEventHandled("webview_event_handled"),
}

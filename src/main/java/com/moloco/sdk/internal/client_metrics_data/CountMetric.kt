package com.moloco.sdk.internal.client_metrics_data

/** Count metrics the SDK records, by their reported names. */
enum class CountMetric(val eventName: String) {
    BidResponseUploadAttempt("bid_response_upload_attempt"),
    BidResponseUploadSuccess("bid_response_upload_success"),
    BidResponseUploadFailure("bid_response_upload_failure"),
    BidSessionExpired("bid_session_expired"),
    BidSessionResumed("bid_session_resumed"),
    BidSessionStarted("bid_session_started"),
}

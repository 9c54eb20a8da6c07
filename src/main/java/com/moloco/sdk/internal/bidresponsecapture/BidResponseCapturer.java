package com.moloco.sdk.internal.bidresponsecapture;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.AdFormatType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Job;

/**
 * Captures raw bid responses.
 */
public interface BidResponseCapturer {
    /**
     * Captures a single bid response body for the requested format.
     */
    @Nullable
    Job capture(@Nullable String bidResponse, int errorCode, @NotNull AdFormatType adFormatType,
            @NotNull MetricsRecorder metricsRecorder);
}

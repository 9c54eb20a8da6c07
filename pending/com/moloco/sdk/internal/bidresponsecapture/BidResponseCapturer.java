package com.moloco.sdk.internal.bidresponsecapture;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.AdFormatType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pa.j1_2;

/**
 * Captures raw bid responses.
 */
public interface BidResponseCapturer {
    /**
     * Captures a single bid response body for the requested format.
     */
    @Nullable
    j1_2 capture(@Nullable String adm, int replyCount, @NotNull AdFormatType adFormatType,
            @NotNull MetricsRecorder metricsRecorder);
}

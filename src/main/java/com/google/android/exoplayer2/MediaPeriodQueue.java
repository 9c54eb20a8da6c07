package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/** The queue of media periods; it tells {@link #analyticsCollector} of each queue change. */
public final class MediaPeriodQueue {
    public final AnalyticsCollector analyticsCollector;

    public MediaPeriodQueue(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}

package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/** The queue of media periods; it tells {@link #c} of each queue change. */
public final class r0_2 {
    public final AnalyticsCollector c;

    public r0_2(AnalyticsCollector analyticsCollector) {
        this.c = analyticsCollector;
    }
}

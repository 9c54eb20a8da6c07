package com.google.android.exoplayer2.analytics;

/** Collects the player's analytics events. */
public interface AnalyticsCollector {
}

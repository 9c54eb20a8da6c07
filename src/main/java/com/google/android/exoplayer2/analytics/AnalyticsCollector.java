package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

/** Collects the player's analytics events. */
public interface AnalyticsCollector {
    /** The periods now queued, and the one being read. */
    default void updateMediaPeriodQueueInfo(List<MediaSource.MediaPeriodId> queue, MediaSource.MediaPeriodId readingPeriod) {
    }
}

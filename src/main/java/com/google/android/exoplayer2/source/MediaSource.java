package com.google.android.exoplayer2.source;

/** A source of media. */
public interface MediaSource {
    final class MediaPeriodId extends com.google.android.exoplayer2.source.MediaPeriodId {
        public MediaPeriodId(int adGroupIndex, int adIndexInAdGroup) {
            super(adGroupIndex, adIndexInAdGroup);
        }
    }
}

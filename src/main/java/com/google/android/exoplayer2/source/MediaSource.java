package com.google.android.exoplayer2.source;

/** A source of media. */
public interface MediaSource {

    /** Identifies a period of the media: by its uid, or by its ad group and index. */
    final class MediaPeriodId extends com.google.android.exoplayer2.source.MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            super(-1, -1);
            this.periodUid = periodUid;
        }

        public MediaPeriodId(int adGroupIndex, int adIndexInAdGroup) {
            super(adGroupIndex, adIndexInAdGroup);
            this.periodUid = null;
        }
    }
}

package com.google.android.exoplayer2.source;

/** Identifies a media period: its ad group and the ad's index in it. */
public class MediaPeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public MediaPeriodId(int adGroupIndex, int adIndexInAdGroup) {
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }
}

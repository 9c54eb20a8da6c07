package com.google.android.exoplayer2;

/** Describes the media of one track. */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String sampleMimeType;
    public final int channelCount;

    public Format(String sampleMimeType) {
        this(sampleMimeType, NO_VALUE);
    }

    public Format(String sampleMimeType, int channelCount) {
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
    }
}

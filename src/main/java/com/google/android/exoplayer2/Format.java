/*
 * Holds one track's sample MIME type, channel count, height and language. The shorter constructors
 * chain to the four-argument one, filling each omitted int with NO_VALUE and the language with
 * null.
 */
package com.google.android.exoplayer2;

/** Describes the media of one track. */
public final class Format {
    /**
     * -1 marks an int field as unset; e.g. new Format("x") ends with channelCount -1 and height
     * -1.
     */
    public static final int NO_VALUE = -1;

    public final String sampleMimeType;
    public final int channelCount;
    public final int height;
    public final String language;

    public Format(String sampleMimeType) {
        this(sampleMimeType, NO_VALUE);
    }

    public Format(String sampleMimeType, int channelCount) {
        this(sampleMimeType, channelCount, NO_VALUE, null);
    }

    public Format(String sampleMimeType, int channelCount, int height, String language) {
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
        this.height = height;
        this.language = language;
    }
}

package com.google.android.exoplayer2.mediacodec;

/**
 * A decoder and the MIME type it decodes.
 */
public final class MediaCodecInfo {
    public final String name;
    public final String mimeType;

    public MediaCodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }
}

package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;

public final class MediaCodecUtil {
    /** Decoder score for a format: 1 when the decoder takes its MIME type, else 0. */
    public static int d(Format format, MediaCodecInfo info) {
        return info.mimeType.equals(format.sampleMimeType) ? 1 : 0;
    }
}

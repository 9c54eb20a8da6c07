package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.common.Format;

/**
 * Media being loaded: its track type (b: 1 audio, 2 video, 3 text), format (c) and why that
 * format was selected (d).
 */
public final class MediaLoadData {
    public final int b;
    public final Format c;
    public final int d;

    public MediaLoadData(int trackType, Format format, int selectionReason) {
        b = trackType;
        c = format;
        d = selectionReason;
    }
}

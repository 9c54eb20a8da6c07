package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.common.p_2;

/**
 * Media being loaded: its track type (b: 1 audio, 2 video, 3 text), format (c) and why that
 * format was selected (d).
 */
public final class y_2 {
    public final int b;
    public final p_2 c;
    public final int d;

    public y_2(int trackType, p_2 format, int selectionReason) {
        b = trackType;
        c = format;
        d = selectionReason;
    }
}

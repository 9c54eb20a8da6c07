package io.bidmachine.media3.extractor.text.webvtt;

import io.bidmachine.media3.common.text.b_2;

/** A WebVTT cue with its start and end time in microseconds. */
public final class c_2 {
    public final b_2 a;
    public final long b;
    public final long c;

    public c_2(b_2 cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}

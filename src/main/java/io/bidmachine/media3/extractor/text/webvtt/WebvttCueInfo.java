package io.bidmachine.media3.extractor.text.webvtt;

import io.bidmachine.media3.common.text.Cue;

/** A WebVTT cue with its start and end time in microseconds. */
public final class WebvttCueInfo {
    public final Cue a;
    public final long b;
    public final long c;

    public WebvttCueInfo(Cue cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}

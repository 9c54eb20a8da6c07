package io.bidmachine.media3.common;

/** Tracks that carry the same content, in their formats (d). */
public final class TrackGroup {
    public final Format[] d;

    public TrackGroup(Format... formats) {
        d = formats;
    }
}

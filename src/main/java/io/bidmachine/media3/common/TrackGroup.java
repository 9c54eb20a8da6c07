package io.bidmachine.media3.common;

/** Tracks that carry the same content, in their formats (d). */
public final class TrackGroup {
    public final p_2[] d;

    public TrackGroup(p_2... formats) {
        d = formats;
    }
}

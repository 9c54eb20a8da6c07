package io.bidmachine.media3.common;

/**
 * A group of tracks as the player offers them: its a tracks (b), their type (c) and which are
 * selected (e).
 */
public final class x0 {
    public final int a;
    public final TrackGroup b;
    public final int c;
    public final boolean[] e;

    public x0(TrackGroup group, int trackType, boolean[] selected) {
        a = group.d.length;
        b = group;
        c = trackType;
        e = selected;
    }
}

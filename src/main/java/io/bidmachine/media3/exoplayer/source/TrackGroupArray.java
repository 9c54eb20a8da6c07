/*
 * Wraps the given group array, keeping its length in a; a(index) returns the group at that
 * position.
 */
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.common.s0_2;

/**
 * An array of track groups.
 */
public final class TrackGroupArray {
    public final int a;
    private final s0_2[] groups;

    public TrackGroupArray(s0_2... groups) {
        this.groups = groups;
        a = groups.length;
    }

    public s0_2 a(int index) {
        return groups[index];
    }
}

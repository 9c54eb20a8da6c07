package io.bidmachine.media3.common;

import com.google.common.collect.ImmutableList;

/**
 * The track groups (a) the player offers.
 */
public final class y0 {
    public static final y0 EMPTY = new y0(ImmutableList.of());

    public final ImmutableList<x0> a;

    public y0(ImmutableList<x0> groups) {
        a = groups;
    }

    /** A track of the type is selected. */
    public boolean a(int trackType) {
        for (x0 group : a) {
            if (group.c == trackType) {
                for (boolean selected : group.e) {
                    if (selected) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

package io.bidmachine.media3.common;

import android.util.SparseBooleanArray;

/**
 * A set of flags, such as the kinds of player events that happened together.
 */
public final class n_2 {
    public final SparseBooleanArray a;

    public n_2(SparseBooleanArray flags) {
        a = flags;
    }

    /** The flag at an index of the set. */
    public int a(int index) {
        return a.keyAt(index);
    }
}

package androidx.media3.common;

import java.util.Arrays;

/**
 * A set of int flags (event kinds).
 */
public final class FlagSet {
    private final int[] flags;

    public FlagSet(int... flags) {
        this.flags = flags.clone();
    }

    public boolean contains(int flag) {
        return Arrays.stream(flags).anyMatch(f -> f == flag);
    }
}

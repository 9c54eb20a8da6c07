package io.bidmachine.media3.exoplayer.upstream;

import java.util.ArrayList;

/**
 * The samples of a sliding percentile (a), the sort order they are in (c), the next sample index
 * (d) and the total weight (e_3).
 */
public final class SlidingPercentile {
    public final ArrayList<Object> a = new ArrayList<>();
    public int c = -1;
    public int d;
    public int e_3;
}

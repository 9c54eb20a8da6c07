package io.bidmachine.media3.exoplayer.analytics;

/**
 * An analytics collector slot; kind tells which.
 */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}

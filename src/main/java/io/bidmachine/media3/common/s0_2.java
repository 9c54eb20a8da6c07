package io.bidmachine.media3.common;

/**
 * Tracks that hold the same content in different formats: a is the count, d the formats.
 */
public final class s0_2 {
    public final int a;
    public final Format[] d;

    public s0_2(Format... formats) {
        this.d = formats;
        this.a = formats.length;
    }
}

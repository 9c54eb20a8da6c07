package io.bidmachine.media3.common;

/**
 * A group of tracks that carry the same content.
 */
public final class s0_2 {
    public final p_2[] formats;

    public s0_2(p_2... formats) {
        this.formats = formats;
    }
}

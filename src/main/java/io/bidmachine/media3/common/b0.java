package io.bidmachine.media3.common;

/**
 * A media item's metadata; B has none.
 */
public final class b0 {

    public static final b0 B = new b0();
}

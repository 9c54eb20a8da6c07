package io.bidmachine.media3.common;

/**
 * A media item's request metadata; a has none.
 */
public final class w_2 {

    public static final w_2 a = new w_2();
}

package io.bidmachine.media3.common;

/**
 * A media item's clipping, from its builder.
 */
public final class s_2 {

    public final Object a;

    public s_2(Object builder) {
        this.a = builder;
    }
}

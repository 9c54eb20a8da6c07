package io.bidmachine.media3.common;

/**
 * A media item's live settings, from their builder.
 */
public final class u_2 {

    public final t_2 a;

    public u_2(t_2 builder) {
        this.a = builder;
    }
}

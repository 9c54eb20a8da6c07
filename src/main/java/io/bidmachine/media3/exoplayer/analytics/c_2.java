package io.bidmachine.media3.exoplayer.analytics;

/** A callback bound to its owner; kind 10 consumes a caption reader's SEI messages. */
public final class c_2 {
    public final Object a;
    public final int b;

    public c_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}

package io.bidmachine.media3.container;

/** Orders SEI messages by presentation time before handing them to its consumer. */
public final class r_2 {
    public final Object a;

    public r_2(Object consumer) {
        this.a = consumer;
    }
}

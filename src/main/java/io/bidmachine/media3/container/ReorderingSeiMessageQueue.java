package io.bidmachine.media3.container;

/** Orders SEI messages by presentation time before handing them to its consumer. */
public final class ReorderingSeiMessageQueue {
    public final Object a;

    public ReorderingSeiMessageQueue(Object consumer) {
        this.a = consumer;
    }
}

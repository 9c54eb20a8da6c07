package io.bidmachine.media3.exoplayer.analytics;

/**
 * An analytics collector slot; kind tells which. As an event, kind 20 tells a listener the player
 * was released.
 */
public final class b_2 implements io.bidmachine.media3.common.util.ListenerSet.Event {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 20) {
            ((Runnable) listener).run();
        }
    }
}

package io.bidmachine.media3.exoplayer;

/**
 * A message for a target (a): its type (c) and payload (d); a(processed) marks it delivered and
 * wakes whoever waits on it.
 */
public final class PlayerMessage {
    /** Handles the messages sent to it. */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws i;
    }

    public final Target a;
    public final int c;
    public final Object d;
    public volatile boolean processed;
    public volatile boolean delivered;

    public PlayerMessage(Target target, int type, Object payload) {
        this.a = target;
        this.c = type;
        this.d = payload;
    }

    public synchronized void a(boolean processed) {
        this.processed |= processed;
        this.delivered = true;
        notifyAll();
    }
}

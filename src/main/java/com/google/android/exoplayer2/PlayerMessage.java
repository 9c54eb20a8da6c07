/*
 * Carries a typed payload to a Target and records, under the message's own monitor, whether it was
 * delivered and processed. markAsProcessed sets processed, merges in delivered, and wakes every
 * thread waiting on the message.
 */
package com.google.android.exoplayer2;

/** A message of a type with its payload, for a target; a sender may wait until it is processed. */
public final class PlayerMessage {
    public interface Target {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    private final Target target;
    private final int type;
    private final Object payload;
    private boolean isDelivered;
    private boolean isProcessed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public Target getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        // The OR keeps delivered true once set: a later markAsProcessed(false) cannot clear it.
        this.isDelivered |= isDelivered;
        isProcessed = true;
        notifyAll();
    }

    public synchronized boolean isProcessed() {
        return isProcessed;
    }

    public synchronized boolean isDelivered() {
        return isDelivered;
    }
}

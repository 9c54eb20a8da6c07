package io.bidmachine.internal;

/**
 * Calls an internal listener; kind 1 reports the end of the ad.
 */
public final class ListenerTask implements Runnable {
    public final InternalListener listener;
    public final int kind;

    public ListenerTask(InternalListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                listener.onFinished();
                break;
        }
    }
}

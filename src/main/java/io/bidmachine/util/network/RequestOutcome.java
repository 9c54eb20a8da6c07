package io.bidmachine.util.network;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A request's outcome, given once: the first a() call wins (a response or an error), later ones
 * are dropped.
 */
public class RequestOutcome {
    private final AtomicBoolean finished = new AtomicBoolean();
    public volatile boolean cancelled;
    public volatile Object result;
    public volatile RequestError error;

    /** Ends the request; cancel also marks it cancelled. */
    public void a(boolean cancel, Object result, RequestError error) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        this.cancelled = cancel;
        this.result = result;
        this.error = error;
    }
}

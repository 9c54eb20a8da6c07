package com.facebook.bolts;

/**
 * Tells a task whether its cancellation was asked for.
 */
public final class CancellationToken {
    private volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }
}

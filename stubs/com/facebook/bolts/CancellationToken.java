// Stand-in for the Facebook SDK's bolts CancellationToken: tells a task whether its cancellation was asked for.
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

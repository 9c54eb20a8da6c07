package io.bidmachine.internal;

/**
 * The SDK's own listener of an ad's lifecycle.
 */
public interface InternalListener {
    void onFinished();
}

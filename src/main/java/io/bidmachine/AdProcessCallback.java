package io.bidmachine;

/**
 * Told when an ad's process ends.
 */
public interface AdProcessCallback {
    void processFinished();
}

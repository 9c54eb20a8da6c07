package io.bidmachine;

/** Told of an ad process's lifecycle events. */
public interface AdProcessCallback {
    void processExpired();
}

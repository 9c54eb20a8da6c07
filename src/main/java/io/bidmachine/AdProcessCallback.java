package io.bidmachine;

/**
 * Told of an ad process's lifecycle events; each does nothing unless overridden.
 */
public interface AdProcessCallback {
    default void processExpired() {
    }

    default void processFinished() {
    }

    default void processShown() {
    }

    default void processClicked() {
    }

    default void processShowFail(io.bidmachine.utils.a_2 error) {
    }
}

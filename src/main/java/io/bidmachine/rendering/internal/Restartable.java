package io.bidmachine.rendering.internal;

/** An ad object whose playback can be started over. */
public interface Restartable {

    void start();
}

package io.bidmachine.rendering.internal;

/** An ad object that can start its content over. */
public interface Repeatable {

    void repeat();
}

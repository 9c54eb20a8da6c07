package io.bidmachine.rendering.internal;

/** An ad object that an event action can start, with the action's payload. */
public interface Startable extends ActionTarget {
    void start(String payload);
}

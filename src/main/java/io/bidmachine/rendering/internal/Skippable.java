package io.bidmachine.rendering.internal;

/** An ad object that can be skipped to its end. */
public interface Skippable {

    void skip();
}

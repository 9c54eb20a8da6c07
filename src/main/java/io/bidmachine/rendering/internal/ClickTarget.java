package io.bidmachine.rendering.internal;

/** An ad object that performs a click when its click task runs. */
public interface ClickTarget extends ActionTarget {

    void performClick();
}

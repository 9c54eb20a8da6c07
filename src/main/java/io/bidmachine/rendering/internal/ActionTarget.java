package io.bidmachine.rendering.internal;

/** An ad object that event actions may be aimed at. */
public interface ActionTarget {
}

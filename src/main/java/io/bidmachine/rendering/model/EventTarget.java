package io.bidmachine.rendering.model;

/** What an ad event is about: the actions configured for it run when it fires. */
public interface EventTarget {
}

package io.bidmachine.rendering.model;

/** An event of an ad that actions can be configured for. */
public interface AdAction extends EventTarget {
}

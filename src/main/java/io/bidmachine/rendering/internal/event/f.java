package io.bidmachine.rendering.internal.event;

/** An event of a rendering view. */
public class f {
}

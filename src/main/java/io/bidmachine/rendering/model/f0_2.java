package io.bidmachine.rendering.model;

/** A reader factory setting of a rendering model. */
public final class f0_2 {
}

package io.bidmachine.rendering.model;

/** A progressive media extractor factory setting of a rendering model. */
public final class d0_2 {
}

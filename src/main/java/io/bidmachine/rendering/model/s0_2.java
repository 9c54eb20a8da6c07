package io.bidmachine.rendering.model;

/** A kind of MRAID feature request a creative makes. */
public final class s0_2 {
}

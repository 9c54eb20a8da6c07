package io.bidmachine.media3.common;

/** A timeline period. */
public class p0 {
}

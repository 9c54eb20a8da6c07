package io.bidmachine.rendering.internal;

/**
 * Reads stored values as text.
 */
public final class f0_2 {
    /** The value as text, or null for no value. */
    public String u(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}

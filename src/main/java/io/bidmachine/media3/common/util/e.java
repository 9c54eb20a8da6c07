package io.bidmachine.media3.common.util;

/** Receives values one at a time. */
public interface e {
    void accept(Object value);
}

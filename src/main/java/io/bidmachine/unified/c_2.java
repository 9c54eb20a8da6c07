package io.bidmachine.unified;

/** A source that may be switched off. */
public interface c_2 {
    boolean isEnabled();
}

package io.bidmachine.util;

/**
 * A change to a view that is applied later.
 */
public interface ViewAction {
    void apply();
}

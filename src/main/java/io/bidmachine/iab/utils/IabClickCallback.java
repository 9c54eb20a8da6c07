package io.bidmachine.iab.utils;

/**
 * Told when a click has been handled.
 */
public interface IabClickCallback {
    void clickHandled();
}

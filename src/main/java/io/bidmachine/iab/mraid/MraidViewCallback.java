package io.bidmachine.iab.mraid;

/**
 * Told when an MRAID view is attached and shown.
 */
public interface MraidViewCallback {
    void onViewAttached(MraidView view);

    void onViewShown(MraidView view);
}

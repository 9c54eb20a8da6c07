package io.bidmachine.rendering.internal.state;

/**
 * Hears the events that an AdState passes to notifyListeners (1 LoadingStarted ... 16 Destroyed).
 */
public interface AdStateListener {

    void onStateChanged(AdState adState, int eventType);
}

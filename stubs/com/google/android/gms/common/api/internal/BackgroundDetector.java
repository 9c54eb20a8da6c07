// Stand-in for Google Play services' BackgroundDetector: holds listeners and tells them of background changes.
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundDetector {
    private static final BackgroundDetector INSTANCE = new BackgroundDetector();
    private final List<BackgroundStateChangeListener> listeners = new ArrayList<>();

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean inBackground);
    }

    public static BackgroundDetector getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(BackgroundStateChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Changes arrive only through this call, unlike Play services, whose class watches activity
     * lifecycle callbacks itself.
     */
    public void onBackgroundStateChanged(boolean inBackground) {
        List<BackgroundStateChangeListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (BackgroundStateChangeListener listener : copy) {
            listener.onBackgroundStateChanged(inBackground);
        }
    }
}

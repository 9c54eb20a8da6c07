package com.google.android.exoplayer2.analytics;

import java.util.concurrent.CopyOnWriteArrayList;

/** Collects the player's analytics events and sends them to its listeners. */
public class DefaultAnalyticsCollector implements AnalyticsCollector {
    public interface Listener {
        void onPlayerReleased();
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    /** The release, on the collector's thread: listeners hear of it, then are dropped. */
    public static void h0(DefaultAnalyticsCollector collector) {
        for (Listener listener : collector.listeners) {
            listener.onPlayerReleased();
        }
        collector.listeners.clear();
        collector.released = true;
    }
}

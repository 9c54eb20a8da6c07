package com.google.android.exoplayer2.util;

/**
 * Listeners of one type; an event is sent to each of them.
 */
public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}

package androidx.media3.common.util;

import androidx.media3.common.FlagSet;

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

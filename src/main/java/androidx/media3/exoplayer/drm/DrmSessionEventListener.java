/*
 * Listener for DRM session errors, with a dispatcher that stamps each error with its fixed window
 * index.
 */
package androidx.media3.exoplayer.drm;

/**
 * Events of DRM sessions.
 */
public interface DrmSessionEventListener {
    default void onDrmSessionManagerError(int windowIndex, Exception error) {
    }

    /** Sends events of one window. */
    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /**
         * The listener comes with each call, so one dispatcher can serve many listeners with the
         * same window index.
         */
        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
            listener.onDrmSessionManagerError(dispatcher.windowIndex, error);
        }
    }
}

/*
 * Lets a DRM error be reported later. EventDispatcher fixes a window index and media period id at
 * construction, and e() passes them with the error to a given listener's onDrmSessionManagerError,
 * whose default does nothing.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

/** Told of DRM session events. */
public interface DrmSessionEventListener {
    default void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    /** Hands events to a listener; the static methods are the deferred deliveries. */
    final class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
            // One dispatcher can serve several listeners, and each one receives the same window
            // index and period id.
            listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
        }
    }
}

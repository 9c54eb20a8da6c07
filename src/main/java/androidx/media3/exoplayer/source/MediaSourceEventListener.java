/*
 * Listener for media source events, with a dispatcher bound to one window index that it adds to
 * each event it passes on.
 */
package androidx.media3.exoplayer.source;

/**
 * Events of a media source.
 */
public interface MediaSourceEventListener {
    default void onDownstreamFormatChanged(int windowIndex, MediaLoadData mediaLoadData) {
    }

    /** Sends events of one window. */
    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /**
         * Takes the listener per call and hands it the dispatcher's window index together with the
         * load data, on the calling thread.
         */
        public static void e(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, mediaLoadData);
        }
    }
}

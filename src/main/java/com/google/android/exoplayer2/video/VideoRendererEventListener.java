package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Told of video renderer events. */
public interface VideoRendererEventListener {
    default void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /** Hands events to a listener; the static methods are the deferred deliveries. */
    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void i(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            dispatcher.listener.onVideoInputFormatChanged(format, decoderReuseEvaluation);
        }
    }
}

package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Told of audio renderer events. */
public interface AudioRendererEventListener {
    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /** Hands events to a listener; the static methods are the deferred deliveries. */
    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void d(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            dispatcher.listener.onAudioInputFormatChanged(format, decoderReuseEvaluation);
        }
    }
}

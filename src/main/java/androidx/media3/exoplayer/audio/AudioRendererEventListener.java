/*
 * Listener for audio renderer events whose methods default to doing nothing, with a dispatcher
 * that holds one listener and passes each event straight to it.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

/**
 * Events of an audio renderer.
 */
public interface AudioRendererEventListener {
    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
    }

    default void onAudioDecoderReleased(String decoderName) {
    }

    /** Sends events to one listener. */
    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        /**
         * Passes the new input format and its decoder-reuse evaluation to the held listener on the
         * calling thread.
         */
        public static void h(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
            dispatcher.listener.onAudioInputFormatChanged(format, evaluation);
        }

        /**
         * Passes the released decoder's name the same way, on the calling thread.
         */
        public static void l(EventDispatcher dispatcher, String decoderName) {
            dispatcher.listener.onAudioDecoderReleased(decoderName);
        }
    }
}

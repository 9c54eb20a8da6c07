package io.bidmachine.media3.exoplayer.audio;

import android.os.Handler;

/**
 * Delivers audio renderer events to a listener on its handler.
 */
public final class AudioEventDispatcher {
    public final Handler a;
    public final Listener b;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        a = handler;
        b = listener;
    }

    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}

/*
 * Remembers the last capabilities given to onNewAudioCapabilities and calls the listener only when
 * a new value differs by equals.
 */
package com.google.android.exoplayer2.audio;

/** Tells its listener when the audio output's capabilities change. */
public final class AudioCapabilitiesReceiver {
    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }

    private final Listener listener;
    public AudioCapabilities audioCapabilities;

    public AudioCapabilitiesReceiver(Listener listener) {
        this.listener = listener;
    }

    public void onNewAudioCapabilities(AudioCapabilities newAudioCapabilities) {
        // The first call always notifies, because audioCapabilities starts null and equals(null)
        // is false; a repeated equal value, even a different instance, is ignored.
        if (!newAudioCapabilities.equals(audioCapabilities)) {
            audioCapabilities = newAudioCapabilities;
            listener.onAudioCapabilitiesChanged(newAudioCapabilities);
        }
    }
}

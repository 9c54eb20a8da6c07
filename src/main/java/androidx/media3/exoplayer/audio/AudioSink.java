/*
 * Audio output whose listener hears of each released audio track and its configuration.
 */
package androidx.media3.exoplayer.audio;

/**
 * Plays audio data.
 */
public interface AudioSink {
    interface Listener {
        default void onAudioTrackReleased(AudioTrackConfig config) {
        }
    }

    final class AudioTrackConfig {
    }
}

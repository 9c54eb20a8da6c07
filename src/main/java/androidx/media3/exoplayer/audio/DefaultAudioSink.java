package androidx.media3.exoplayer.audio;

public final class DefaultAudioSink implements AudioSink {
    /** Tells the listener that an audio track was released. */
    public static void b(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
        listener.onAudioTrackReleased(config);
    }
}

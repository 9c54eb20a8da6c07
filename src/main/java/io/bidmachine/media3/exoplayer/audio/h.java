package io.bidmachine.media3.exoplayer.audio;

/** The audio track could not be set up; a is its state. */
public final class h extends Exception {
    public final int a;

    public h(int audioTrackState) {
        super("AudioTrack init failed: " + audioTrackState);
        a = audioTrackState;
    }
}

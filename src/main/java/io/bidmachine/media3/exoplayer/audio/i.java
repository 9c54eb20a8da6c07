package io.bidmachine.media3.exoplayer.audio;

/** Writing to the audio track failed with an error code (a). */
public final class i extends Exception {
    public final int a;

    public i(int errorCode) {
        super("AudioTrack write failed: " + errorCode);
        a = errorCode;
    }
}

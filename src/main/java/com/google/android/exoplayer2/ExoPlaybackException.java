package com.google.android.exoplayer2;

/** A failure of the player itself or of one of its renderers. */
public final class ExoPlaybackException extends PlaybackException {
    public ExoPlaybackException(Throwable cause) {
        initCause(cause);
    }
}

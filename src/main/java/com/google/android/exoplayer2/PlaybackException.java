package com.google.android.exoplayer2;

/** A failure during playback. */
public class PlaybackException extends Exception {
}

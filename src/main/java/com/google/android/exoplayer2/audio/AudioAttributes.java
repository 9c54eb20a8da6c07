package com.google.android.exoplayer2.audio;

/** Attributes of the audio being played. */
public final class AudioAttributes {
}

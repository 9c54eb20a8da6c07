package com.google.android.exoplayer2.audio;

/**
 * Attributes of the audio played.
 */
public final class AudioAttributes {
}

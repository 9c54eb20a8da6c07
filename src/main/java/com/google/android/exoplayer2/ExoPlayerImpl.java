package com.google.android.exoplayer2;

/**
 * The player; P is its current media metadata.
 */
public class ExoPlayerImpl {
    public MediaMetadata P;
}

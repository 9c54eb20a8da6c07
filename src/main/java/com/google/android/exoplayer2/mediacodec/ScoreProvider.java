package com.google.android.exoplayer2.mediacodec;

/**
 * Scores a decoder for sorting.
 */
public interface ScoreProvider {
    int getScore(Object obj);
}

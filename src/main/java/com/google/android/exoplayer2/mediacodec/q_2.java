package com.google.android.exoplayer2.mediacodec;

/**
 * Scores a decoder for sorting.
 */
public interface q_2 {
    int getScore(Object obj);
}

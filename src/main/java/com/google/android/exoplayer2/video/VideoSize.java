package com.google.android.exoplayer2.video;

/**
 * The size of the video played.
 */
public final class VideoSize {
}

package com.google.android.exoplayer2.video;

/** Size of the video frames. */
public final class VideoSize {
}

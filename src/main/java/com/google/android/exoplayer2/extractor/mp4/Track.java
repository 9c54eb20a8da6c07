package com.google.android.exoplayer2.extractor.mp4;

/** A track of an MP4 file. */
public class Track {
}

package com.google.android.exoplayer2;

/** The tracks of the current media. */
public final class Tracks {
}

package com.google.android.exoplayer2;

/** An item of media to play. */
public final class MediaItem {
}

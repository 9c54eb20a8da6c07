package com.google.android.exoplayer2;

/** Metadata of a media item or playlist. */
public final class MediaMetadata {
}

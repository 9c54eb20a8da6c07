package com.google.android.exoplayer2;

/**
 * Metadata of a media item.
 */
public final class MediaMetadata {
}

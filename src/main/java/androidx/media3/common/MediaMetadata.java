package androidx.media3.common;

/**
 * Metadata of a media item.
 */
public final class MediaMetadata {
}

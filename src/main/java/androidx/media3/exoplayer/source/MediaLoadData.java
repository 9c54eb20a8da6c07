package androidx.media3.exoplayer.source;

/**
 * Data of one media load.
 */
public final class MediaLoadData {
}

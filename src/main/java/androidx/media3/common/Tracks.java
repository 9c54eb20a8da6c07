package androidx.media3.common;

/**
 * The tracks of the current media.
 */
public final class Tracks {
}

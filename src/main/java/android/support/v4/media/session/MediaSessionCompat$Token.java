package android.support.v4.media.session;

/**
 * Token of a media session, handed over once a browser connects.
 */
public final class MediaSessionCompat$Token {
}

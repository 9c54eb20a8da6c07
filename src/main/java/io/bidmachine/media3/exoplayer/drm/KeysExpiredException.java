package io.bidmachine.media3.exoplayer.drm;

/** The DRM keys have expired. */
public final class KeysExpiredException extends Exception {
}

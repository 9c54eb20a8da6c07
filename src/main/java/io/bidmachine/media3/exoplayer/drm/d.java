package io.bidmachine.media3.exoplayer.drm;

/**
 * A DRM session.
 */
public interface d {
}

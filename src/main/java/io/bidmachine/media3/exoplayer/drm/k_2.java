package io.bidmachine.media3.exoplayer.drm;

/**
 * Creates DRM sessions.
 */
public interface k_2 {
}

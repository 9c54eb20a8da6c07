package io.bidmachine.media3.exoplayer.drm;

/**
 * A DRM session event.
 */
public final class f {
}

package io.bidmachine.media3.exoplayer.drm;

/** The device does not support the DRM scheme. */
public final class UnsupportedDrmException extends Exception {
}

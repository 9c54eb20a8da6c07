package io.bidmachine.media3.exoplayer.drm;

/** The DRM keys have expired. */
public final class a_2 extends Exception {
}

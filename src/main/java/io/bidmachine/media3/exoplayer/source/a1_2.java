package io.bidmachine.media3.exoplayer.source;

/**
 * Told when a loader wants to continue loading.
 */
public interface a1_2 {
    void j(b1 loader);
}

package io.bidmachine.media3.exoplayer.source;

/**
 * A loader that can continue loading.
 */
public interface b1 {
}

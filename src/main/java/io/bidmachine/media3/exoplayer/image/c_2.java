package io.bidmachine.media3.exoplayer.image;

import io.bidmachine.media3.common.p_2;

/**
 * Decodes images.
 */
public interface c_2 {
    /** Packed renderer support for the format. */
    int getFormatSupport(p_2 format);
}

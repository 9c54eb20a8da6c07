package io.bidmachine.media3.exoplayer.image;

import io.bidmachine.media3.common.Format;

/**
 * Decodes images.
 */
public interface c_2 {
    /** Packed renderer support for the format. */
    int getFormatSupport(Format format);
}

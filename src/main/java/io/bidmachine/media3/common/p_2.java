package io.bidmachine.media3.common;

/**
 * Describes the media of one track.
 */
public class p_2 {
    /** Audio channels, or -1 when not known. */
    public int channelCount = -1;

    /** The sample MIME type. */
    public String n;

    /** The video height, or -1 when not known. */
    public int v = -1;

    /** The DRM initialization data, if the media is protected. */
    public l_2 r;

    public p_2() {
    }

    public p_2(String sampleMimeType) {
        n = sampleMimeType;
    }
}

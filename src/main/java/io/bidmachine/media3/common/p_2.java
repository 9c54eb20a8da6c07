package io.bidmachine.media3.common;

/**
 * Describes the media of one track.
 */
public class p_2 {
    /** Audio channels, or -1 when not known. */
    public int channelCount = -1;

    /** The sample MIME type. */
    public String n;

    public p_2() {
    }

    public p_2(String sampleMimeType) {
        n = sampleMimeType;
    }
}

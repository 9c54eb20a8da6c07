package io.bidmachine.media3.common;

/**
 * A media format.
 */
public final class p_2 {
    /** The sample MIME type. */
    public String n;

    public p_2(String sampleMimeType) {
        n = sampleMimeType;
    }
}

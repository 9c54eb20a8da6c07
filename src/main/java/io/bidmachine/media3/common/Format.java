package io.bidmachine.media3.common;

/**
 * Describes the media of one track.
 */
public class Format {
    /** Audio channels, or -1 when not known. */
    public int channelCount = -1;

    /** The sample MIME type. */
    public String n;

    /** The video height, or -1 when not known. */
    public int v = -1;

    /** The DRM initialization data, if the media is protected. */
    public l_2 r;

    /** Id, language, selection flags, container MIME type. */
    public String a;
    public String d;
    public int e;
    public String containerMimeType;
    /** Initialization data. */
    public java.util.List<byte[]> q;
    /** Subsample offset in microseconds (Long.MAX_VALUE: samples are relative). */
    public long s = Long.MAX_VALUE;
    /** Accessibility channel, or -1. */
    public int I = -1;

    public Format() {
    }

    public Format(FormatBuilder builder) {
        a = builder.a;
        d = builder.d;
        e = builder.e;
        containerMimeType = builder.l;
        n = builder.m;
        q = builder.p;
        s = builder.r;
        I = builder.H;
    }

    /** A builder holding this format's values. */
    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.a = a;
        builder.d = d;
        builder.e = e;
        builder.l = containerMimeType;
        builder.m = n;
        builder.p = q;
        builder.r = s;
        builder.H = I;
        return builder;
    }

    public Format(String sampleMimeType) {
        n = sampleMimeType;
    }
}

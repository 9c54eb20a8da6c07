package io.bidmachine.media3.common;

import java.util.List;

/** Builds a track format. */
public final class FormatBuilder {
    /** Id. */
    public String a;
    /** Language. */
    public String d;
    /** Selection flags. */
    public int e;
    /** Container MIME type. */
    public String l;
    /** Sample MIME type. */
    public String m;
    /** Initialization data. */
    public List<byte[]> p;
    /** Subsample offset in microseconds. */
    public long r = Long.MAX_VALUE;
    /** Accessibility channel, or -1. */
    public int H = -1;
}

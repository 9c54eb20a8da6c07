package io.bidmachine.media3.extractor.mkv;

import io.bidmachine.media3.extractor.CryptoData;
import io.bidmachine.media3.extractor.TrackOutput;

/**
 * A Matroska track entry as read so far.
 */
public final class b_2 {
    /** Codec id. */
    public String c;
    /** Track number, type, default sample duration (ns), FourCC, max block additional id. */
    public int d, e, f, h, Q;
    /** Pixel width and height, display width, height and unit, and related video fields. */
    public int n, o, q, s, r, p, g, R, y, t, C, B, A, D, E;
    /** Codec private data, projection data, content encryption key and DOVI config. */
    public byte[] x, l, j, P;
    public CryptoData k;
    /** Default-track flag, forced flag, has colour info. */
    public boolean X, W, z;
    /** Codec delay and seek pre-roll, in ns. */
    public long T, U;
    /** Where the track's samples go. */
    public TrackOutput Z;
}

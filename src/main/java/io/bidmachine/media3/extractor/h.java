package io.bidmachine.media3.extractor;

/**
 * The input an extractor reads: the data reader with the stream position it is at (d), the
 * stream's length (e) and how far the extractor has peeked ahead (f).
 */
public final class h {
    public final io.bidmachine.media3.datasource.h a;
    public long d;
    public final long e;
    public int f;

    public h(io.bidmachine.media3.datasource.h reader, long position, long length) {
        this.a = reader;
        this.d = position;
        this.e = length;
    }
}

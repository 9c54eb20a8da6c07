package io.bidmachine.media3.extractor;

/**
 * The input an extractor reads: the data reader with the stream position it is at (d), the
 * stream's length (e) and how far the extractor has peeked ahead (f).
 */
public final class DefaultExtractorInput {
    public final io.bidmachine.media3.datasource.DataReader a;
    public long d;
    public final long e;
    public int f;

    public DefaultExtractorInput(io.bidmachine.media3.datasource.DataReader reader, long position, long length) {
        this.a = reader;
        this.d = position;
        this.e = length;
    }
}

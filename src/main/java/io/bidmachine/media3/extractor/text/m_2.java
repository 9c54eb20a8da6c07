package io.bidmachine.media3.extractor.text;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ParsableByteArray;
import io.bidmachine.media3.extractor.TrackOutput;

/**
 * A text track's output that hands the track on to the wrapped output, with the parsers that
 * would transcode it; i is set once the stream has other tracks too (parse errors are then
 * not fatal).
 */
public final class m_2 extends TrackOutput {
    public final TrackOutput delegate;
    public final j parserFactory;
    public boolean i;

    public m_2(TrackOutput delegate, j parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void c(Format format) {
        delegate.c(format);
    }

    @Override
    public void d(ParsableByteArray buffer, int length, int sampleDataPart) {
        delegate.d(buffer, length, sampleDataPart);
    }

    @Override
    public void b(long timeUs, int flags, int size, int offset, Object cryptoData) {
        delegate.b(timeUs, flags, size, offset, cryptoData);
    }
}

package io.bidmachine.media3.extractor;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ParsableByteArray;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives a track's format, sample data and sample metadata, and keeps them in order.
 */
public class TrackOutput {
    public Format format;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<long[]> samples = new ArrayList<>();

    public void c(Format format) {
        this.format = format;
    }

    /** Appends length bytes of sample data from the buffer. */
    public void d(ParsableByteArray buffer, int length, int sampleDataPart) {
        byte[] bytes = new byte[length];
        buffer.e(bytes, 0, length);
        data.write(bytes, 0, length);
    }

    /** Records a sample as {time, flags, size, offset}. */
    public void b(long timeUs, int flags, int size, int offset, Object cryptoData) {
        samples.add(new long[]{timeUs, flags, size, offset});
    }
}

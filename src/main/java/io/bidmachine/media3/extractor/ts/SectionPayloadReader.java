package io.bidmachine.media3.extractor.ts;

import com.google.android.gms.internal.ads.ja_2;

import io.bidmachine.media3.common.util.ParsableByteArray;

/** Reads the payload of one transport stream section. */
public interface SectionPayloadReader {
    /** Prepares the reader: the timestamp adjuster, the output to make tracks on, their ids. */
    void a(io.bidmachine.media3.common.util.TimestampAdjuster timestampAdjuster, io.bidmachine.media3.extractor.ExtractorOutput output, ja_2 idGenerator);

    /** Consumes one section. */
    void b(ParsableByteArray sectionData);
}

package io.bidmachine.media3.extractor.ts;

import com.google.android.gms.internal.ads.ja_2;

import io.bidmachine.media3.common.util.n_2;

/** Reads the payload of one transport stream section. */
public interface s_2 {
    /** Prepares the reader: the timestamp adjuster, the output to make tracks on, their ids. */
    void a(io.bidmachine.media3.common.util.s_2 timestampAdjuster, io.bidmachine.media3.extractor.n_2 output, ja_2 idGenerator);

    /** Consumes one section. */
    void b(n_2 sectionData);
}

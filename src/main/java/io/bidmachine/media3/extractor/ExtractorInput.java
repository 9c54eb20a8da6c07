package io.bidmachine.media3.extractor;

import io.bidmachine.media3.common.f0_2;

/**
 * The input an extractor reads from.
 */
public interface ExtractorInput {
    void readFully(byte[] target, int offset, int length) throws f0_2;

    void skipFully(int length) throws f0_2;
}

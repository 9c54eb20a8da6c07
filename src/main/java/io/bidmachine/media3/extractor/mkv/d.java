package io.bidmachine.media3.extractor.mkv;

import io.bidmachine.media3.common.f0_2;
import io.bidmachine.media3.extractor.ExtractorInput;

/**
 * Reads EBML variable-length integers.
 */
public final class d {
    private final byte[] scratch = new byte[8];
    /** Length in bytes of the last varint read. */
    public int c;

    /**
     * Reads a varint of at most maxLength bytes, with its length marker removed when asked; -2
     * when it is longer than allowed.
     */
    public long b(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) throws f0_2 {
        input.readFully(scratch, 0, 1);
        int first = scratch[0] & 0xFF;
        int length = 0;
        for (int i = 0; i < 8; i++) {
            if ((first & (0x80 >> i)) != 0) {
                length = i + 1;
                break;
            }
        }
        if (length == 0) {
            throw f0_2.a(null, "No valid varint length mask found");
        }
        c = length;
        if (length > maxLength) {
            return -2;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (scratch[i] & 0xFF);
        }
        return value;
    }
}

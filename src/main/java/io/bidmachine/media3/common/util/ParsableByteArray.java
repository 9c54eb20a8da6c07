package io.bidmachine.media3.common.util;

/**
 * Reads big-endian values from a byte array at a moving position.
 */
public final class ParsableByteArray {
    public byte[] a;
    public int b;
    public int c;

    public ParsableByteArray(byte[] data) {
        a = data;
        c = data.length;
    }

    /** Starts over with limit bytes, growing the array when it is smaller. */
    public void C(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** Reads a 4-byte unsigned int. */
    public long v() {
        return g() & 0xFFFFFFFFL;
    }

    /** Sets the read position. */
    public void F(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position);
        }
        b = position;
    }

    /** Bytes left to read. */
    public int a() {
        return c - b;
    }

    /** Reads one unsigned byte. */
    public int t() {
        return a[b++] & 0xFF;
    }

    /** Reads a 4-byte signed int. */
    public int g() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | (a[b + 3] & 0xFF);
        b += 4;
        return value;
    }

    /** Copies length bytes into buffer at offset. */
    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}

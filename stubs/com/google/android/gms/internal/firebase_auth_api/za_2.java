// Stand-in for the auth API's internal Poly1305 one-time authenticator (RFC 8439), computed for real.
package com.google.android.gms.internal.firebase_auth_api;

import java.math.BigInteger;

public final class za_2 {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger MASK_128 = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE);

    /** The 16-byte tag of data under the 32-byte one-time key. */
    public static byte[] F(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        byte[] r = new byte[16];
        System.arraycopy(key, 0, r, 0, 16);
        r[3] &= 15;
        r[7] &= 15;
        r[11] &= 15;
        r[15] &= 15;
        r[4] &= (byte) 252;
        r[8] &= (byte) 252;
        r[12] &= (byte) 252;
        BigInteger rValue = littleEndian(r, 0, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int offset = 0; offset < data.length; offset += 16) {
            int length = Math.min(16, data.length - offset);
            BigInteger block = littleEndian(data, offset, length).setBit(8 * length);
            acc = acc.add(block).multiply(rValue).mod(P);
        }
        BigInteger tag = acc.add(littleEndian(key, 16, 16)).and(MASK_128);
        byte[] out = new byte[16];
        byte[] big = tag.toByteArray();
        for (int i = 0; i < 16 && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = bytes[offset + i];
        }
        return new BigInteger(big);
    }
}

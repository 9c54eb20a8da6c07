// Stand-in for a Play services measurement batch message: holds its encoded bytes.
package com.google.android.gms.internal.measurement;

public final class b9_2 {
    private final byte[] encoded;

    public b9_2(byte[] encoded) {
        this.encoded = encoded;
    }

    public byte[] a() {
        return encoded.clone();
    }
}

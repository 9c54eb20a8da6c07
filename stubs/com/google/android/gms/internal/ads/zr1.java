// Stand-in for the Ads SDK's internal byte helper: xors a run of input with a key stream into the output.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class zr1 {
    public static void g(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int length) {
        for (int i = 0; i < length; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }
}

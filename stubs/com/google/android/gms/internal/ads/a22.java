// Stand-in for an R8-merged Google Mobile Ads flag set: a(flag) records the flag.
package com.google.android.gms.internal.ads;

import java.util.BitSet;

public final class a22 {
    public final int kind;
    public final BitSet flags = new BitSet();

    public a22(int kind) {
        this.kind = kind;
    }

    public void a(int flag) {
        flags.set(flag);
    }
}

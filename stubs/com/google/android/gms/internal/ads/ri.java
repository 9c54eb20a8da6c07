// Stand-in for an R8-made class in Google Mobile Ads' internal package: d(reason) hands a reason code to its listener.
package com.google.android.gms.internal.ads;

import java.util.function.IntConsumer;

public final class ri {
    private final IntConsumer listener;

    public ri(IntConsumer listener) {
        this.listener = listener;
    }

    public void d(int reason) {
        listener.accept(reason);
    }
}

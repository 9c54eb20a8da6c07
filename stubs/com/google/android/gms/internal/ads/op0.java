// Stand-in for an R8-made class in Google Mobile Ads' internal package: holds the executor (a) that receivers hand work to, and the active network type they found (-1 none).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class op0 {
    public final Executor a;
    public volatile int networkType = -1;

    public op0(Executor executor) {
        this.a = executor;
    }
}

// Stand-in for an R8-made class in Google Mobile Ads' internal package: the audio-capability check of a track selector (a) with its parameters (b).
package com.google.android.gms.internal.ads;

public final class f {
    public final q_2 a;
    public final k_2 b;

    public f(q_2 selector, k_2 parameters) {
        this.a = selector;
        this.b = parameters;
    }
}

// Stand-in for an R8-made class in Google Mobile Ads' internal package: the shared default (o) a state holder starts from while the runtime has not started.
package com.google.android.gms.internal.ads;

public final class kk1 {
    public static final kk1 o = new kk1();
}

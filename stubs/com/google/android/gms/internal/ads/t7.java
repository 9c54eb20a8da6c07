// Stand-in for an R8-made class in Google Mobile Ads' internal package: a text track's output wrapping another one; i once parse errors are to be let pass.
package com.google.android.gms.internal.ads;

public final class t7 implements n3_2 {
    public final n3_2 delegate;
    public final q7 parserFactory;
    public boolean i;

    public t7(n3_2 delegate, q7 parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}

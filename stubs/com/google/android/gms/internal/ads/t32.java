// Stand-in for an R8-made class in Google Mobile Ads' internal package: a count-down guarded by b; a() marks it done (l); a count below zero keeps its error in m.
package com.google.android.gms.internal.ads;

public final class t32 {
    public final Object b = new Object();
    public long k;
    public boolean l;
    public Exception m;

    public t32(long count) {
        this.k = count;
    }

    public void a() {
        synchronized (b) {
            l = true;
        }
    }
}

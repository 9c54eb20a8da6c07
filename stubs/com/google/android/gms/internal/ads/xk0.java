// Stand-in for a Play services ads load-callback holder: b and c are its ad and listener.
package com.google.android.gms.internal.ads;

public class xk0 {
    public final Object b;
    public final Object c;

    public xk0(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}

// Stand-in for a GMA mediation load-callback holder: b and c are its ad and listener.
package com.google.ads.mediation;

public class e {
    public final Object b;
    public final Object c;

    public e(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}

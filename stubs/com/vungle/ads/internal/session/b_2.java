// Stand-in for Vungle's session file write: keeps what it is handed.
package com.vungle.ads.internal.session;

public class b_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(java.io.File a0, String a1) {
        last = new Object[]{a0, a1};
    }

    public static void b(java.io.File a0) {
        last = new Object[]{a0};
    }
}

// Stand-in for Vungle's ad view cleanup: keeps what it is handed.
package com.vungle.ads.internal.ui.view;

public class g {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(g a0) {
        last = new Object[]{a0};
    }
}

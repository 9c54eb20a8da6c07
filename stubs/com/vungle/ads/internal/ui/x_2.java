// Stand-in for Vungle's web view script call: keeps what it is handed.
package com.vungle.ads.internal.ui;

public class x_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(com.vungle.ads.internal.ui.view.n_2 a0, String a1) {
        last = new Object[]{a0, a1};
    }

    public static void a(boolean a0, x_2 a1) {
        last = new Object[]{a0, a1};
    }
}

// Stand-in for InMobi's banner view attach: keeps what it is handed.
package com.inmobi.media;

public class Z3 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(Z3 a0, android.view.ViewGroup a1, Jq a2) {
        last = new Object[]{a0, a1, a2};
    }
}

// Stand-in for InMobi's ad fetch: keeps what it is handed.
package com.inmobi.media;

public class ib_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(ib_2 a0, i1_2 a1, android.content.Context a2) {
        last = new Object[]{a0, a1, a2};
    }

    public static void a(ib_2 a0, Ej a1, android.content.Context a2) {
        last = new Object[]{a0, a1, a2};
    }
}

// Stand-in for InMobi's ad markup callback: keeps what it is handed.
package com.inmobi.media;

public class ub {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(Ej a0, ub a1, String a2) {
        last = new Object[]{a0, a1, a2};
    }
}

// Stand-in for InMobi's ad unit callbacks: keeps what it is handed.
package com.inmobi.media;

public class Pm {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(Pm a0, Oj a1, java.util.Map a2) {
        last = new Object[]{a0, a1, a2};
    }

    public static void a(n1 a0, Pm a1, com.inmobi.ads.InMobiAdRequestStatus a2) {
        last = new Object[]{a0, a1, a2};
    }
}

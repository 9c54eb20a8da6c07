// Stand-in for InMobi's banner view: keeps what it is handed.
package com.inmobi.ads;

public class InMobiBanner {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(InMobiBanner a0, kotlin.jvm.functions.Function0<?> a1) {
        last = new Object[]{a0, a1};
    }
}

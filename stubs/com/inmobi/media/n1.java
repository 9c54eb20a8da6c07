// Stand-in for InMobi's ad unit: keeps what it is handed.
package com.inmobi.media;

public class n1 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(n1 a0, kotlin.jvm.functions.Function0<?> a1, kotlin.jvm.functions.Function1<?, ?> a2) {
        last = new Object[]{a0, a1, a2};
    }

    public static void a(n1 a0, Ej a1, String a2) {
        last = new Object[]{a0, a1, a2};
    }
}

// Stand-in for Vungle's HTTP helper: keeps what it is handed.
package com.vungle.ads.internal.util;

public class q_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(String a0, t_2 a1, kotlin.jvm.functions.Function1<?, ?> a2) {
        last = new Object[]{a0, a1, a2};
    }
}

// Stand-in for the Mintegral SDK's dynamic view helper: a() keeps what it is handed.
package com.mbridge.msdk.config.dynamic.utils;

/** A dynamic view helper; a() keeps what it is handed. */
public class f {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(f a0) {
        last = new Object[]{a0};
    }
}

// Stand-in for the Mintegral SDK's device info sub-provider: a() keeps what it is handed.
package com.mbridge.msdk.config.component.info.provider.subprovider;

/** A device info sub-provider; a() keeps what it is handed. */
public class b_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(b_2 a0) {
        last = new Object[]{a0};
    }
}

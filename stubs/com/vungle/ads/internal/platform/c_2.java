// Stand-in for Vungle's platform info: keeps what it is handed.
package com.vungle.ads.internal.platform;

public class c_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(c_2 a0, androidx.core.util.Consumer a1) {
        last = new Object[]{a0, a1};
    }
}

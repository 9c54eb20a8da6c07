// Stand-in for the Mintegral SDK's settings entry: keeps what it is handed.
package com.mbridge.msdk.setting;

/** A settings entry: keeps what it is handed. */
public class i {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(String a0, i a1) {
        last = new Object[]{a0, a1};
    }
}

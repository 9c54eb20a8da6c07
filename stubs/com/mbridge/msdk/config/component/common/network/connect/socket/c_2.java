// Stand-in for the Mintegral SDK's socket connection (network layer): a() keeps what it is handed.
package com.mbridge.msdk.config.component.common.network.connect.socket;

/** A socket connection of the SDK's network layer; a() keeps what it is handed. */
public class c_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(c_2 a0) {
        last = new Object[]{a0};
    }
}

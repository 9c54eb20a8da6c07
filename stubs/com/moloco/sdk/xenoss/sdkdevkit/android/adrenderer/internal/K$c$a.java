// Stand-in for the Moloco SDK's ad renderer callback K$c$a: a() keeps what it is handed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** A callback of the ad renderer; a() keeps what it is handed. */
public class K$c$a {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(K a0) {
        last = new Object[]{a0};
    }
}

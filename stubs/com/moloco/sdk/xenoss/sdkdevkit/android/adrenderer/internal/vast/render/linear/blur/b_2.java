// Stand-in for the Moloco SDK's linear VAST ad's blurred background: c() keeps what it is handed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur;

/** The blurred background of a linear VAST ad; c() keeps what it is handed. */
public class b_2 {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void c(b_2 a0) {
        last = new Object[]{a0};
    }
}

// Stand-in for the Moloco SDK's ad renderer view helper A: keeps the view and action it is handed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/** Ad renderer view helper: keeps the view and action it is handed. */
public class A {
    /** The arguments of the last call. */
    public static volatile Object[] last;

    public static void a(android.view.View a0, kotlin.jvm.functions.Function0<?> a1) {
        last = new Object[]{a0, a1};
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** An ad renderer's state holder, handed to its callbacks. */
public class K {
}

/*
 * Exposes the device SDK level, read once when the class loads.
 */
package com.google.android.exoplayer2.util;

import android.os.Build;

/** Platform facts. */
public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}

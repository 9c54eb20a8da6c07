package io.bidmachine.media3.common.util;

import android.os.Build;

/**
 * Platform facts.
 */
public final class t_2 {
    /** The API level. */
    public static final int a = Build.VERSION.SDK_INT;
}

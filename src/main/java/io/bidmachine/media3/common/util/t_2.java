package io.bidmachine.media3.common.util;

import android.content.Context;
import android.os.Build;

/**
 * Player utilities and platform facts.
 */
public final class t_2 {
    /** The API level. */
    public static final int a = Build.VERSION.SDK_INT;


    public static final String b = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private t_2() {
    }

    public static float g(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Milliseconds to microseconds; the unset time stays unset. */
    public static long L(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /**
     * The index of the first element greater than value (or, if inclusive, of the last element
     * equal to it); the array's length when there is none.
     */
    public static int a(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        do {
            index++;
        } while (index < array.length && array[index] == value);
        return inclusive ? index - 1 : index;
    }

    /** Whether the device is a car. */
    public static boolean K(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
    }
}

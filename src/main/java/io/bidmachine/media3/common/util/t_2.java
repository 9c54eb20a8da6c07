package io.bidmachine.media3.common.util;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
     * The player's DRM error kind for a platform DRM error code: 6002 provisioning, 6003 content,
     * 6004 license, 6005 disallowed by output protection, 6006 the DRM system.
     */
    public static int u(int mediaDrmErrorCode) {
        switch (mediaDrmErrorCode) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case MediaDrm.ErrorCodes.ERROR_NO_KEY:
            case MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
            case MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return 6003;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
                return 6004;
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
                return 6005;
            default:
                return 6006;
        }
    }

    /** The error code at the end of a platform diagnostic text ("..._neg_N" is -N), else 0. */
    public static int v(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        Matcher matcher = Pattern.compile("_(neg_)?(\\d+)$").matcher(diagnosticInfo);
        if (!matcher.find()) {
            return 0;
        }
        int code = Integer.parseInt(matcher.group(2));
        return matcher.group(1) != null ? -code : code;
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

package io.bidmachine.iab.vast;

import android.os.Bundle;

/** VAST URL helpers. */
public final class VastUrlUtils {
    private VastUrlUtils() {
    }

    /**
     * The URL with its [ERRORCODE] macro replaced by the error code in the extras; null or empty
     * in, "" out.
     */
    public static String replaceErrorCode(Bundle extras, String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        if (extras != null && extras.containsKey("params_error_code")) {
            url = url.replace("[ERRORCODE]", String.valueOf(extras.getInt("params_error_code")));
        }
        return url;
    }
}

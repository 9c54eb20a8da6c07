/*
 * Returns the display metrics of a context's resources; a null context throws.
 */
package io.bidmachine.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}

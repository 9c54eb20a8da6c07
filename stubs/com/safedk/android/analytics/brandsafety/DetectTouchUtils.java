// Stand-in for SafeDK's touch detection hook (com.safedk.android.analytics.brandsafety): counts the touches reported.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    private static int touches;

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
        touches++;
    }

    public static int getTouches() {
        return touches;
    }
}

// Stand-in for SafeDK's brand-safety touch reporting: the touch is not reported anywhere.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {

    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}

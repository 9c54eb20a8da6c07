// Stand-in for the R8 helper merged into Unity notifications' package: applies a transaction on the next draw.
package com.unity.androidnotifications;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class h {
    public static boolean o(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        return control.applyTransactionOnDraw(transaction);
    }
}

// Stand-in for the R8 helper merged into Firebase messaging's package: a new surface transaction.
package com.google.firebase.messaging;

import android.view.SurfaceControl;

public final class s_2 {
    public static SurfaceControl.Transaction m() {
        return new SurfaceControl.Transaction();
    }
}

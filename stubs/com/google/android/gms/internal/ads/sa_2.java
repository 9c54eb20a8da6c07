// Stand-in for the R8 helper that makes a surface sync group (API 34).
package com.google.android.gms.internal.ads;

import android.window.SurfaceSyncGroup;

public final class sa_2 {
    public static SurfaceSyncGroup l() {
        return new SurfaceSyncGroup("exo-sync");
    }
}

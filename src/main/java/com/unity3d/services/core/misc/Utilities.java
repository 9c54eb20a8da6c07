package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Utilities {
    /**
     * Runs a publisher listener on the main thread; what it throws is logged.
     */
    public static void wrapCustomerListener(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                runnable.run();
            } catch (Throwable t) {
                Log.e("UnityAds", "Publisher listener threw", t);
            }
        });
    }
}

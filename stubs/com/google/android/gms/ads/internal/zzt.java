// Stand-in for the Ads SDK's internal service locator: zzh() is the error reporter, which logs and keeps what it is sent.
package com.google.android.gms.ads.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class zzt {
    private static final Reporter REPORTER = new Reporter();

    public static Reporter zzh() {
        return REPORTER;
    }

    /** Reports errors. */
    public static final class Reporter {
        public final List<Throwable> reported = new ArrayList<>();

        public synchronized void e(String message, Throwable error) {
            Log.e("Ads", message, error);
            reported.add(error);
        }
    }
}

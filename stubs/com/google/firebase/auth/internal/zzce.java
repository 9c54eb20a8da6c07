// Stand-in for Firebase Auth's internal persistent store: SharedPreferences per app.
package com.google.firebase.auth.internal;

import android.content.Context;

import com.google.android.gms.common.logging.Logger;

/**
 * Reads strings from the app's private preferences file, giving null for a missing key.
 */
public final class zzce {
    public final android.content.SharedPreferences c;
    public final Logger d = new Logger("StorageHelpers");

    public zzce(Context context, String appName) {
        this.c = context.getSharedPreferences("com.google.firebase.auth.api.Store." + appName, Context.MODE_PRIVATE);
    }

    public String c(String key) {
        return c.getString(key, null);
    }
}

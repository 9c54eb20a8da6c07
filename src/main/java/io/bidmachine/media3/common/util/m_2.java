package io.bidmachine.media3.common.util;

import android.content.Context;

import com.google.android.exoplayer2.util.NetworkTypeObserver;

/**
 * The device's network type (0 unknown, 1 offline, 2 wifi, 3 2G, 4 3G, 5 4G, 6 other cellular,
 * 7 ethernet, 8 other, 9 5G SA, 10 5G NSA), one observer for the app.
 */
public final class m_2 {
    private static m_2 instance;

    private final Context context;

    private m_2(Context context) {
        this.context = context;
    }

    public static synchronized m_2 a(Context context) {
        if (instance == null) {
            instance = new m_2(context.getApplicationContext());
        }
        return instance;
    }

    public int b() {
        return NetworkTypeObserver.getNetworkTypeFromConnectivityManager(context);
    }
}

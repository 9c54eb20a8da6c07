// Stand-in for Google Play services' DefaultClock: the system clock.
package com.google.android.gms.common.util;

public final class DefaultClock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static DefaultClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

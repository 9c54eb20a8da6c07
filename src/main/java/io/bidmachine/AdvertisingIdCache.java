package io.bidmachine;

import android.content.Context;

/** The advertising id, read once from the provider and kept. */
public final class AdvertisingIdCache {
    private static volatile String id;

    public static void load(Context context) {
        if (id == null) {
            id = AdvertisingIdProvider.INSTANCE.getAdvertisingId(context);
        }
    }

    public static String get(Context context) {
        load(context);
        return id == null ? "" : id;
    }
}

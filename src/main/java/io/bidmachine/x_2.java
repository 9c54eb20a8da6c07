package io.bidmachine;

import android.content.Context;

/** The advertising id, read once from the provider and kept. */
public final class x_2 {
    private static volatile String id;

    public static void b(Context context) {
        if (id == null) {
            id = AdvertisingIdProvider.INSTANCE.getAdvertisingId(context);
        }
    }

    public static String a(Context context) {
        b(context);
        return id == null ? "" : id;
    }
}

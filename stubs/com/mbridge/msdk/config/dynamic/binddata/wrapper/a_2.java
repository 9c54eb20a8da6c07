// Stand-in for the Mintegral SDK's dynamic view data binder.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

/**
 * Binds data to dynamic views.
 */
public final class a_2 {
    /** Binds {@code value} under {@code key}. */
    public static void c(d data, String key, Object value) {
        synchronized (data.values) {
            data.values.put(key, value);
        }
    }
}

// Stand-in for the Facebook SDK's FacebookSdk: the Facebook SDK; d() is a deferred start call.
package com.facebook;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Facebook SDK; d() is a deferred start call.
 */
public final class FacebookSdk {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void d(Context context, String applicationId) {
        calls.add(new Object[] {"d", context, applicationId});
    }
}

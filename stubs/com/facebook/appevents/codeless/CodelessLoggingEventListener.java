// Stand-in for the Facebook SDK's CodelessLoggingEventListener: logs codeless events; a() is a deferred log call.
package com.facebook.appevents.codeless;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Logs codeless events; a() is a deferred log call.
 */
public final class CodelessLoggingEventListener {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(Bundle parameters, String eventName) {
        calls.add(new Object[] {"a", parameters, eventName});
    }
}

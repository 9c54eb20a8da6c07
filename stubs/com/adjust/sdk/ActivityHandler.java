// Stand-in for Adjust's ActivityHandler: keeps each deferred call it is handed.
package com.adjust.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityHandler {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
        calls.add(new Object[] {"U", sharing, handler});
    }

    public static void g(ActivityHandler handler, AdjustConfig config) {
        calls.add(new Object[] {"g", handler, config});
    }
}

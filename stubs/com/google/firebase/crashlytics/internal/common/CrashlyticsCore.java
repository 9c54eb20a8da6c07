// Stand-in for Firebase Crashlytics' core: keeps the non-fatal exceptions it is given, with their keys.
package com.google.firebase.crashlytics.internal.common;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashlyticsCore {
    public final List<Object[]> nonFatals = new CopyOnWriteArrayList<>();

    /** Records a non-fatal exception with its custom keys. */
    public static void i(CrashlyticsCore core, Throwable throwable, Map<String, String> keys) {
        core.nonFatals.add(new Object[] {throwable, keys});
    }
}

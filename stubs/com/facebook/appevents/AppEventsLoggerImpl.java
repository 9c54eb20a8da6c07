// Stand-in for the Facebook SDK's AppEventsLoggerImpl: the app events logger.
package com.facebook.appevents;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app events logger.
 */
public class AppEventsLoggerImpl {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static final class Companion {
        /** Start step of the logger: marks itself done. */
        /** The deferred calls that have arrived, each as its method name and arguments. */
        public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

        public static void b(Context context, AppEventsLoggerImpl logger) {
            calls.add(new Object[] {"b", context, logger});
        }

        public static void a() {
            done.add("a");
        }
    }
}

// Stand-in for the Facebook SDK's AppEventQueue: queues app events; f() and c() mark their steps done.
package com.facebook.appevents;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Queues app events; f() and c() mark their steps done.
 */
public final class AppEventQueue {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    /** The deferred calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void d(AccessTokenAppIdPair pair, AppEvent event) {
        calls.add(new Object[] {"d", pair, event});
    }

    public static void a(AccessTokenAppIdPair pair, SessionEventsState state) {
        calls.add(new Object[] {"a", pair, state});
    }

    public static void f() {
        done.add("f");
    }

    public static void c() {
        done.add("c");
    }
}

// Stand-in for the Facebook SDK's AnalyticsUserIDStore: keeps the analytics user id; a() marks its load done.
package com.facebook.appevents;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the analytics user id; a() marks its load done.
 */
public final class AnalyticsUserIDStore {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void a() {
        done.add("a");
    }
}

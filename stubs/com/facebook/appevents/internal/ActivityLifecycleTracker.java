// Stand-in for the Facebook SDK's ActivityLifecycleTracker: tracks activity lifecycles for app events; e() and a() mark their steps done.
package com.facebook.appevents.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks activity lifecycles for app events; e() and a() mark their steps done.
 */
public final class ActivityLifecycleTracker {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void e() {
        done.add("e");
    }

    public static void a() {
        done.add("a");
    }
}

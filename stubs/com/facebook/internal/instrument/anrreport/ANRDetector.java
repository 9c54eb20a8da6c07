// Stand-in for the Facebook SDK's ANRDetector: watches the main thread for ANRs; a() marks its start done.
package com.facebook.internal.instrument.anrreport;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches the main thread for ANRs; a() marks its start done.
 */
public final class ANRDetector {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void a() {
        done.add("a");
    }
}

// Stand-in for the Facebook SDK's in-app purchase tracker's start steps; each marks itself done.
package com.facebook.appevents.iap;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start steps of the in-app purchase tracker; each marks itself done.
 */
public final class InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2 {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void a() {
        done.add("a");
    }

    public static void b() {
        done.add("b");
    }
}

// Stand-in for the Facebook SDK's UserDataStore: keeps hashed user data; c() marks its load done.
package com.facebook.appevents;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps hashed user data; c() marks its load done.
 */
public final class UserDataStore {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void c() {
        done.add("c");
    }
}

// Stand-in for the Facebook SDK's AccessTokenManager: keeps the current access token; c() marks its load done.
package com.facebook;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the current access token; c() marks its load done.
 */
public class AccessTokenManager {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    /** The deferred calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void e(AccessTokenManager manager, AccessToken.AccessTokenRefreshCallback callback) {
        calls.add(new Object[] {"e", manager, callback});
    }

    public static void c() {
        done.add("c");
    }
}

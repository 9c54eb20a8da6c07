// Stand-in for an InMobi SDK start piece: each step marks itself done.
package com.inmobi.media;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class X3 {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void a() {
        done.add("a");
    }
}

// Stand-in for an InMobi SDK start piece: each step marks itself done.
package com.inmobi.media;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Y5 {
    /** The steps that have run, by method name. */
    public static final Set<String> done = ConcurrentHashMap.newKeySet();

    public static void H() {
        done.add("H");
    }

    public static void F() {
        done.add("F");
    }

    public static void N() {
        done.add("N");
    }

    public static void J() {
        done.add("J");
    }

    public static void P() {
        done.add("P");
    }

    public static void L() {
        done.add("L");
    }
}

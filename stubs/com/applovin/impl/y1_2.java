// Stand-in for the AppLovin SDK's y1_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class y1_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(y1_2 target, com.applovin.impl.b_2 value, x4_2 listener) {
        calls.add(new Object[] {"a", target, value, listener});
    }
}

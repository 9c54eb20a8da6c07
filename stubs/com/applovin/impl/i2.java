// Stand-in for the AppLovin SDK's i2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class i2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(i2 target, h2 value, List values) {
        calls.add(new Object[] {"b", target, value, values});
    }
}

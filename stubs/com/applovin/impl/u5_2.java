// Stand-in for the AppLovin SDK's u5_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class u5_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void e(u5_2 target, i5_2 value, h5_2.a_2 listener) {
        calls.add(new Object[] {"e", target, value, listener});
    }
}

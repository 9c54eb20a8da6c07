// Stand-in for the AppLovin SDK's x4_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class x4_2 {
    public interface b_2 {
    }

    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void e(x4_2 target, Executor executor, b_2 listener) {
        calls.add(new Object[] {"e", target, executor, listener});
    }
}

// Stand-in for the AppLovin SDK's o_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class o_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(o_2 target, Long value, Object extra) {
        calls.add(new Object[] {"a", target, value, extra});
    }
}

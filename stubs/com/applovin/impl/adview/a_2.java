// Stand-in for the AppLovin SDK's a_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl.adview;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class a_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void n(a_2 target, String first, String second) {
        calls.add(new Object[] {"n", target, first, second});
    }
}

// Stand-in for the AppLovin SDK's e: its statics are callbacks.
package com.applovin.impl.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are callbacks.
 */
public class e {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void d(e target, d.a_2 value) {
        calls.add(new Object[] {"d", target, value});
    }
}

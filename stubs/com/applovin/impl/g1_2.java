// Stand-in for the AppLovin SDK's g1_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class g1_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(g1_2 target, h1_2 value, CustomTabsSession session) {
        calls.add(new Object[] {"b", target, value, session});
    }

    public static void a(g1_2 target, List values, CustomTabsSession session) {
        calls.add(new Object[] {"a", target, values, session});
    }
}

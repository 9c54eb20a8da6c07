// Stand-in for the AppLovin SDK's a1_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class a1_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(a1_2 target, w0 value, Activity activity) {
        calls.add(new Object[] {"b", target, value, activity});
    }
}

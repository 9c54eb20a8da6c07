// Stand-in for the AppLovin SDK's k4_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class k4_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void f(k4_2 target, View view, List values) {
        calls.add(new Object[] {"f", target, view, values});
    }

    public static void a(k4_2 target, String value, Runnable runnable) {
        calls.add(new Object[] {"a", target, value, runnable});
    }
}

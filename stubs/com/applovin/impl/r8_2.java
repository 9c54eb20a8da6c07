// Stand-in for the AppLovin SDK's r8_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class r8_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void e(r8_2 target, com.applovin.impl.sdk.network.e request, AppLovinPostbackListener listener) {
        calls.add(new Object[] {"e", target, request, listener});
    }
}

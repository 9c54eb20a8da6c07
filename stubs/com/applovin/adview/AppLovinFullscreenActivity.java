// Stand-in for the AppLovin SDK's AppLovinFullscreenActivity: the AppLovin fullscreen ad activity; its statics are deferred calls, kept as they arrive.
package com.applovin.adview;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The AppLovin fullscreen ad activity; its statics are deferred calls, kept as they arrive.
 */
public class AppLovinFullscreenActivity {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void e(AppLovinFullscreenActivity activity, Long value) {
        calls.add(new Object[] {"e", activity, value});
    }

    public static void f(AppLovinFullscreenActivity activity, com.applovin.impl.r2_2 value) {
        calls.add(new Object[] {"f", activity, value});
    }
}

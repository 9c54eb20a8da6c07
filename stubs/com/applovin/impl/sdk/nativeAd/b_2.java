// Stand-in for the AppLovin SDK's b_2: its statics are deferred calls, kept as they arrive.
package com.applovin.impl.sdk.nativeAd;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class b_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void e(b_2 target, AppLovinNativeAdImpl ad) {
        calls.add(new Object[] {"e", target, ad});
    }
}

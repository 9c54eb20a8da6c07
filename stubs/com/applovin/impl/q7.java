// Stand-in for the AppLovin SDK's q7: its statics are deferred calls, kept as they arrive.
package com.applovin.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class q7 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(com.applovin.impl.sdk.l_2 sdk, String value, com.applovin.impl.sdk.ad.b_2 ad) {
        calls.add(new Object[] {"b", sdk, value, ad});
    }
}

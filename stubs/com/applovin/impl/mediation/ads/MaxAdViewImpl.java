// Stand-in for the AppLovin SDK's MaxAdViewImpl: its statics are deferred calls, kept as they arrive.
package com.applovin.impl.mediation.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its statics are deferred calls, kept as they arrive.
 */
public class MaxAdViewImpl {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void l(MaxAdViewImpl view, a_2.a_3 value, com.applovin.impl.i ad) {
        calls.add(new Object[] {"l", view, value, ad});
    }
}

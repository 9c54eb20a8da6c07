// Stand-in for the AppLovin SDK's b_2: an AppLovin ad; its statics are ad callbacks.
package com.applovin.impl.sdk.ad;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An AppLovin ad; its statics are ad callbacks.
 */
public class b_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static Object A(d ad, com.applovin.impl.m5_2 value) {
        calls.add(new Object[] {"A", ad, value});
        return null;
    }
}

// Stand-in for the AppLovin SDK's d: its static is a deferred call, kept as it arrives.
package com.applovin.impl.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AppLovin SDK piece; its static is a deferred call, kept as it arrives.
 */
public class d {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(d target, com.applovin.impl.sdk.ad.b_2 ad, b_2 listener) {
        calls.add(new Object[] {"a", target, ad, listener});
    }

    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 value);
    }
}

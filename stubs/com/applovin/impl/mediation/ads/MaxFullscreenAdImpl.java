// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl: a fullscreen MAX ad; b_2 is its listener side, whose statics are deferred calls, kept as they arrive.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fullscreen MAX ad; b_2 is its listener side, whose statics are deferred calls, kept as they arrive.
 */
public class MaxFullscreenAdImpl {
    public static class b_2 {
        /** The calls that have arrived, each as its method name and arguments. */
        public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

        public static void b(b_2 listener, g3 value, MaxAd ad) {
            calls.add(new Object[] {"b", listener, value, ad});
        }

        public static void a(b_2 listener, String adUnitId, MaxError error) {
            calls.add(new Object[] {"a", listener, adUnitId, error});
        }
    }
}

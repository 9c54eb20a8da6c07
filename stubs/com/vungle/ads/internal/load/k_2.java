// Stand-in for Vungle's ad-load callbacks: keeps each call it is handed.
package com.vungle.ads.internal.load;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class k_2 {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(l_2 loader, Throwable error) {
        calls.add(new Object[] {"a", loader, error});
    }

    public static void a(l_2 loader, com.vungle.ads.internal.model.j3_2 payload, com.vungle.ads.internal.network.o_2 answer) {
        calls.add(new Object[] {"a", loader, payload, answer});
    }
}

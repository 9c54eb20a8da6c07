// Stand-in for an InMobi SDK component that receives f3_2 events; it keeps them in order.
package com.inmobi.media;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Kb {
    public final List<f3_2> received = new CopyOnWriteArrayList<>();

    public static void a(Kb target, f3_2 event) {
        target.received.add(event);
    }
}

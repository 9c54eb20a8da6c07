// Stand-in for an R8-made class in Google Mobile Ads' internal package: a player listener that keeps the events g() hands it.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class tu0 {
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public void g(Object event) {
        events.add(event);
    }
}

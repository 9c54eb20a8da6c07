// Stand-in for Google Play services' AppMeasurementSdk: keeps the event listeners registered with it.
package com.google.android.gms.measurement.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.add(listener);
    }
}

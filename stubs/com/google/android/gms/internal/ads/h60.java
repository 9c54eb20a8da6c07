// Stand-in for DataTransport's EventInternal builder (R8 name in Play services' ads package): adds metadata, builds.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

import runtime.EventInternal;

public final class h60 {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata;

    public h60(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = new HashMap<>(metadata);
    }

    public h60 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public EventInternal b() {
        return new EventInternal(transportName, payload, metadata);
    }
}

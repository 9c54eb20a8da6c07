// Stand-in for DataTransport's EventInternal: an event's transport name, payload and metadata.
package runtime;

import com.google.android.gms.internal.ads.h60;

import java.util.Collections;
import java.util.Map;

/**
 * Lacks the event and uptime timestamps that DataTransport's EventInternal carries.
 */
public final class EventInternal {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventInternal(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public h60 toBuilder() {
        return new h60(transportName, payload, metadata);
    }
}

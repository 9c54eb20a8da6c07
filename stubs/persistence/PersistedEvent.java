// Stand-in for DataTransport's PersistedEvent: a stored event with its row id and transport context.
package persistence;

import runtime.EventInternal;
import runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}

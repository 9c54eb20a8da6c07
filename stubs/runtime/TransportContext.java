// Stand-in for DataTransport's TransportContext: the backend an event goes to, at a priority.
package runtime;

import transport.Priority;

public final class TransportContext {
    public final String backendName;
    public final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}

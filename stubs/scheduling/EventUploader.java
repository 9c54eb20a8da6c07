// Stand-in for DataTransport's uploader: the store it cleans up after an upload.
package scheduling;

import persistence.EventStore;
import persistence.SqlEventStore;

public final class EventUploader {
    public final Object sqlStore;
    public final EventStore eventStore;

    public EventUploader(SqlEventStore store) {
        this.sqlStore = store;
        this.eventStore = store;
    }
}

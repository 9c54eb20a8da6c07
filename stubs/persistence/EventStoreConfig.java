// Stand-in for DataTransport's EventStoreConfig: how many events one upload batch holds.
package persistence;

public final class EventStoreConfig {
    public final int loadBatchSize;

    public EventStoreConfig(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }
}

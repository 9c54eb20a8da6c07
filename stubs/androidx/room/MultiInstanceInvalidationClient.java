// Stand-in for Room's MultiInstanceInvalidationClient: holds the tracker that other instances' invalidations reach.
package androidx.room;

public final class MultiInstanceInvalidationClient {
    public final InvalidationTracker invalidationTracker;

    public MultiInstanceInvalidationClient(InvalidationTracker invalidationTracker) {
        this.invalidationTracker = invalidationTracker;
    }
}

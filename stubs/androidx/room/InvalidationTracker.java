// Stand-in for Room's InvalidationTracker: keeps the table names its observers are told of.
package androidx.room;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InvalidationTracker {
    /** The table names notified, in order. */
    public final List<String> notified = new CopyOnWriteArrayList<>();

    public void notifyObserversByTableNames(String... tables) {
        notified.addAll(Arrays.asList(tables));
    }
}

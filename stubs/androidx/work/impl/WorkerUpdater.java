// Stand-in for WorkManager's WorkerUpdater: keeps each deferred update it is handed.
package androidx.work.impl;

import androidx.work.WorkRequest;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WorkerUpdater {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void b(SettableFuture future, WorkManagerImpl workManager, WorkRequest request) {
        calls.add(new Object[] {"b", future, workManager, request});
    }
}

// Stand-in for WorkManager's WorkerWrapper: keeps each deferred call it is handed.
package androidx.work.impl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WorkerWrapper {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(WorkerWrapper wrapper, ListenableFuture future) {
        calls.add(new Object[] {"a", wrapper, future});
    }
}

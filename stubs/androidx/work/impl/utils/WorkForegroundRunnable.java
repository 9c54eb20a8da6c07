// Stand-in for WorkManager's WorkForegroundRunnable: keeps each deferred call it is handed.
package androidx.work.impl.utils;

import androidx.work.impl.utils.futures.SettableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WorkForegroundRunnable {
    /** The calls that have arrived, each as its method name and arguments. */
    public static final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public static void a(WorkForegroundRunnable runnable, SettableFuture future) {
        calls.add(new Object[] {"a", runnable, future});
    }
}

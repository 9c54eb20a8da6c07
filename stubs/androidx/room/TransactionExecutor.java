// Stand-in for Room's TransactionExecutor: runs queued tasks one after another.
package androidx.room;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class TransactionExecutor {
    private final Executor executor;
    public final Queue<Runnable> tasks = new ArrayDeque<>();

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Hands the next queued task, if any, to the executor. */
    public synchronized void a() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}

// Stand-in for androidx.lifecycle's DispatchQueue: queues runnables and runs them in order.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DispatchQueue {
    private final Queue<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    /** Queues the runnable and runs the queue, in order, unless a run is already going on. */
    public void enqueue(Runnable runnable) {
        queue.add(runnable);
        if (draining) {
            return;
        }
        draining = true;
        try {
            for (Runnable next; (next = queue.poll()) != null; ) {
                next.run();
            }
        } finally {
            draining = false;
        }
    }
}

package app.consent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the runtime's tasks one at a time on its worker thread. */
public final class EventQueue {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> new Thread(r, "Measurement Worker"));

    public void enqueue(Runnable task) {
        worker.execute(task);
    }

    /** Fails once the queue has been shut down. */
    public void verify() {
        if (worker.isShutdown()) {
            throw new IllegalStateException("Event queue is shut down");
        }
    }

    public void shutdown() {
        worker.shutdown();
    }
}

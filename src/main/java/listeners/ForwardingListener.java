package listeners;

import app.task3.TaskAdapter;

/** The measurement event listener a TaskAdapter registers for itself. */
public final class ForwardingListener {
    public final TaskAdapter adapter;
    public final int kind;

    public ForwardingListener(TaskAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}

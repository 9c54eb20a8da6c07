package io.bidmachine.util;

/** A task that can be marked canceled, and unmarked before it is scheduled again. */
public interface CancelableTask {

    void setCanceled(boolean canceled);
}

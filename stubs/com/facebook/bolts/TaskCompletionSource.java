// Stand-in for the Facebook SDK's bolts TaskCompletionSource: completes a task.
package com.facebook.bolts;

/**
 * Completes a bolts task.
 */
public final class TaskCompletionSource {
    private boolean done;
    private boolean cancelled;
    private Object result;
    private Exception error;

    /** Completes the task with a result unless it is already done. */
    public synchronized boolean trySetResult(Object value) {
        if (done) {
            return false;
        }
        done = true;
        result = value;
        return true;
    }

    /** Fails the task unless it is already done. */
    public synchronized boolean trySetError(Exception e) {
        if (done) {
            return false;
        }
        done = true;
        error = e;
        return true;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    /** Cancels the task unless it is already done. */
    public synchronized boolean trySetCancelled() {
        if (done) {
            return false;
        }
        done = true;
        cancelled = true;
        return true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }
}

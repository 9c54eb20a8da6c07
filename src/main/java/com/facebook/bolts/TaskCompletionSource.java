package com.facebook.bolts;

/**
 * Completes a bolts task.
 */
public final class TaskCompletionSource {
	private boolean done;
	private boolean cancelled;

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

package com.facebook.bolts;

import java.util.concurrent.ScheduledFuture;

/**
 * A bolts task.
 */
public final class Task {
	public static final class Companion {
		/** Cancellation of a delay: the scheduled completion is cancelled, and so is the task. */
		public static void b(ScheduledFuture scheduled, TaskCompletionSource source) {
			scheduled.cancel(true);
			source.trySetCancelled();
		}
	}
}

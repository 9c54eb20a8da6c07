package com.facebook.appevents;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app events logger.
 */
public class AppEventsLoggerImpl {
	/** The steps that have run, by method name. */
	public static final Set<String> done = ConcurrentHashMap.newKeySet();

	public static final class Companion {
		/** Start step of the logger: marks itself done. */
		public static void a() {
			done.add("a");
		}
	}
}

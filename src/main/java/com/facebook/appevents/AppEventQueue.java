package com.facebook.appevents;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Queues app events; f() and c() mark their steps done.
 */
public final class AppEventQueue {
	/** The steps that have run, by method name. */
	public static final Set<String> done = ConcurrentHashMap.newKeySet();

	public static void f() {
		done.add("f");
	}

	public static void c() {
		done.add("c");
	}
}

package com.facebook;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the current access token; c() marks its load done.
 */
public class AccessTokenManager {
	/** The steps that have run, by method name. */
	public static final Set<String> done = ConcurrentHashMap.newKeySet();

	public static void c() {
		done.add("c");
	}
}

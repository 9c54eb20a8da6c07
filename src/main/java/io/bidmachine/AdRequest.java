package io.bidmachine;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ad request start steps; j() and e() mark themselves done.
 */
public class AdRequest {
	/** The steps that have run, by method name. */
	public static final Set<String> done = ConcurrentHashMap.newKeySet();

	public static void j() {
		done.add("j");
	}

	public static void e() {
		done.add("e");
	}
}

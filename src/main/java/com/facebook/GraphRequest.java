package com.facebook;

/**
 * A Graph API request; its result reaches a {@link Callback}.
 */
public class GraphRequest {
	public interface Callback {
		void onCompleted(GraphResponse response);
	}
}

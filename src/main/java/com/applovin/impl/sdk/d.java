package com.applovin.impl.sdk;

public class d {
	public static class a_2 {
	}

	public interface b_2 {
		void a(a_2 value);
	}
}

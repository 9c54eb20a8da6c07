package io.bidmachine.util;

/** Signals state, set up once when a is first read. */
public final class p_2 {
    public static final Object a = new Object();
}

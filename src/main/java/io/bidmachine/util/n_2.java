package io.bidmachine.util;

/** A value an ad view reports. */
public class n_2 {
}

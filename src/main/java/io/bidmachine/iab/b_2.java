package io.bidmachine.iab;

/** The callback of a full-screen ad view. */
public interface b_2 {
}

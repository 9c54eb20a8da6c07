package io.bidmachine.util;

/** Hears the outcome of a one-shot broadcast wait. */
public interface g {
    void a(i outcome);
}

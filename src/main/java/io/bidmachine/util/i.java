package io.bidmachine.util;

/** What a one-shot broadcast listener is told: c, the awaited broadcast came. */
public enum i {
    c
}
